package unnamed;

import android.text.TextUtils;

import com.work.onlineschool.bean.InproveInfoBean;
import com.work.onlineschool.bean.SuccessBean;

import java.util.ArrayList;

/**
 * Presenter for the profile edit screen. It forwards loads and submits to the model and passes
 * model callbacks to the view, skipping each callback when no view is attached.
 */
public class ProfileEditPresenter extends BasePresenter<AreaContract.View> implements AreaContract.Presenter {
    public AreaPresenterImpl model = new AreaPresenterImpl(this);

    /**
     * Maps both null and "" to "", so later code can call equals and send values without null
     * checks.
     */
    public String nonNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    @Override
    public void saveStudentInfo(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17) {
        // With no view attached there is nowhere to show a validation message, so nothing is
        // submitted.
        if (this.view == null) {
            return;
        }
        // str2 must be non-empty and at most 10 characters, or a message is shown and nothing is
        // sent. For example, an 11-character value is rejected.
        str2 = nonNull(str2);
        if (TextUtils.isEmpty(str2)) {
            ((AreaContract.View) this.view).showMessage("\u8bf7\u8f93\u5165\u6635\u79f0");
        } else if (str2.length() > 10) {
            ((AreaContract.View) this.view).showMessage("\u6635\u79f0\u4e0d\u80fd\u8d85\u8fc710\u4f4d\u54e6");
        } else {
            // Any value other than the two labels passes through unchanged, and null arrives as
            // "".
            str3 = nonNull(str3);
            // Maps the displayed sex to its enum value
            if (str3.equals("男")) {
                str3 = "MALE";
            } else if (str3.equals("女")) {
                str3 = "FEMALE";
            }
            // The remaining fields are sent as "" rather than null. str, str14, str16 and str17 go
            // to the model as given.
            str4 = nonNull(str4);
            str5 = nonNull(str5);
            str6 = nonNull(str6);
            str7 = nonNull(str7);
            str8 = nonNull(str8);
            str9 = nonNull(str9);
            str10 = nonNull(str10);
            str11 = nonNull(str11);
            str12 = nonNull(str12);
            str13 = nonNull(str13);
            str15 = nonNull(str15);
            this.model.submitOrder(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16, str17);
        }
    }

    /**
     * The picker loads only forward to the model. Results come back through onResult,
     * onSelectError and onSelectDone.
     */
    @Override
    public void loadProvinces() {
        this.model.onCancel();
    }

    @Override
    public void loadCities(int i) {
        this.model.onSelectFailed(i, 0);
    }

    @Override
    public void loadYears(int i, int i2) {
        this.model.onSelectDone(i, i2, 0);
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
        if (this.view != null) {
            ((AreaContract.View) this.view).showProvinceList(obj);
        }
    }

    @Override
    public void onAreasLoaded(ArrayList<InproveInfoBean.Provinces> obj) {
        if (this.view != null) {
            ((AreaContract.View) this.view).showSchoolList(obj);
        }
    }

    @Override
    public void onSelectDone(Object obj) {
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
        if (this.view != null) {
            ((AreaContract.View) this.view).onSaveFailed(obj);
        }
    }

    @Override
    public void onHeadUploaded(String str) {
        if (this.view != null) {
            ((AreaContract.View) this.view).onHeadUploaded(str);
        }
    }

    @Override
    public void uploadHeadImage(String str) {
        this.model.requestByToken(str);
    }

    @Override
    public void loadStudentInfo(String str, String str2) {
        this.model.checkPhoneCode(str, str2);
    }

    @Override
    public void loadSchools(int i) {
        this.model.loadAreas(i);
    }
}
