/*
 * Presenter for a student profile form. It checks and cleans the input before passing it to an
 * AreaPresenterImpl model, and passes the model's results on to the view. saveStudentInfo
 * validates the nickname, maps the sex field and turns null text into empty strings, then calls
 * updateUserDetail. The load and upload methods forward straight to the model. Each result method
 * does nothing while the view is null, and otherwise passes its argument to one view method.
 */
package unnamed;

import android.text.TextUtils;

import com.work.onlineschool.bean.InproveInfoBean;
import com.work.onlineschool.bean.SuccessBean;

import java.util.ArrayList;

public class ProfileEditPresenter extends BasePresenter<AreaContract.View> implements AreaContract.Presenter {
    /**
     * The model is given this presenter when it is built.
     */
    public AreaPresenterImpl model = new AreaPresenterImpl(this);

    /**
     * Maps null and "" alike to "". Any other string passes through unchanged, including blanks
     * such as " ".
     */
    public String nonNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    @Override
    public void saveStudentInfo(String userId, String nickName, String sex, String birthday, String realName, String eduArea, String eduSchool, String eduStep, String eduYear, String mobile, String emergencyContact, String emergencyPhone, String headUrl, String stuId, String eduClass, String eduGrade, String eduClassName) {
        // With no view attached, nothing is validated or saved.
        if (this.view == null) {
            return;
        }
        // nickName must be non-empty and at most 10 characters, or a message is shown and nothing is
        // sent. For example, an 11-character value is rejected.
        nickName = nonNull(nickName);
        if (TextUtils.isEmpty(nickName)) {
            ((AreaContract.View) this.view).showMessage("\u8bf7\u8f93\u5165\u6635\u79f0");
        } else if (nickName.length() > 10) {
            ((AreaContract.View) this.view).showMessage("\u6635\u79f0\u4e0d\u80fd\u8d85\u8fc710\u4f4d\u54e6");
        } else {
            // Only the two exact display strings below are mapped. Any other value, such as "" or
            // an already mapped "MALE", is sent unchanged.
            sex = nonNull(sex);
            // Maps the displayed sex to its enum value
            if (sex.equals("男")) {
                sex = "MALE";
            } else if (sex.equals("女")) {
                sex = "FEMALE";
            }
            // The remaining fields are sent as "" rather than null. userId, stuId, eduGrade and eduClassName go
            // to the model as given.
            birthday = nonNull(birthday);
            realName = nonNull(realName);
            eduArea = nonNull(eduArea);
            eduSchool = nonNull(eduSchool);
            eduStep = nonNull(eduStep);
            eduYear = nonNull(eduYear);
            mobile = nonNull(mobile);
            emergencyContact = nonNull(emergencyContact);
            emergencyPhone = nonNull(emergencyPhone);
            headUrl = nonNull(headUrl);
            eduClass = nonNull(eduClass);
            // This call is reached only after both nickname checks pass.
            this.model.updateUserDetail(userId, nickName, sex, birthday, realName, eduArea, eduSchool, eduStep, eduYear, mobile, emergencyContact, emergencyPhone, headUrl, stuId, eduClass, eduGrade, eduClassName);
        }
    }

    /**
     * The picker loads only forward to the model. Results come back through onResult,
     * onSelectError and onSelectDone.
     */
    @Override
    public void loadProvinces() {
        this.model.loadProvinces();
    }

    @Override
    public void loadCities(int provinceId) {
        // The second argument is always 0. Callers of this method cannot set it.
        this.model.loadCities(provinceId, 0);
    }

    @Override
    public void loadYears(int level, int selectedId) {
        // The third argument is always 0.
        this.model.loadYears(level, selectedId, 0);
    }

    @Override
    public void onCheckSuccess(InproveInfoBean inproveInfoBean) {
        if (this.view != null) {
            ((AreaContract.View) this.view).onInfoLoaded(inproveInfoBean);
        }
    }

    @Override
    public void showNetworkError(String str) {
        if (this.view != null) {
            ((AreaContract.View) this.view).onLoadFailed(str);
        }
    }

    @Override
    public void onResult(Object obj) {
        // A result from the model reaches the view as a province list.
        if (this.view != null) {
            ((AreaContract.View) this.view).showProvinceList(obj);
        }
    }

    @Override
    public void onAreasLoaded(ArrayList<InproveInfoBean.Provinces> obj) {
        // Loaded areas reach the view as a school list.
        if (this.view != null) {
            ((AreaContract.View) this.view).showSchoolList(obj);
        }
    }

    @Override
    public void onSelectDone(Object obj) {
        // onSelectDone reaches the view as a year list.
        if (this.view != null) {
            ((AreaContract.View) this.view).showYearList(obj);
        }
    }

    /**
     * A failed selection reaches the view as onDataEmpty.
     */
    @Override
    public void onSelectError(Object obj) {
        if (this.view != null) {
            ((AreaContract.View) this.view).onDataEmpty(obj);
        }
    }

    @Override
    public void onSubmitSuccess(SuccessBean obj) {
        if (this.view != null) {
            ((AreaContract.View) this.view).onSaveSuccess(obj);
        }
    }

    @Override
    public void showMessage(String obj) {
        // The presenter's showMessage reaches the view as onSaveFailed. The nickname checks in
        // saveStudentInfo call the view's showMessage directly instead.
        if (this.view != null) {
            ((AreaContract.View) this.view).onSaveFailed(obj);
        }
    }

    @Override
    public void onHeadUploaded(String url) {
        if (this.view != null) {
            ((AreaContract.View) this.view).onHeadUploaded(url);
        }
    }

    @Override
    public void uploadHeadImage(String path) {
        this.model.uploadAvatar(path);
    }

    @Override
    public void loadStudentInfo(String stuId, String userId) {
        this.model.loadImproveInfo(stuId, userId);
    }

    @Override
    public void loadSchools(int areaId) {
        this.model.loadAreas(areaId);
    }
}
