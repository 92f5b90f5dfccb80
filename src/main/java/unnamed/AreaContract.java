/*
 * Declares the contracts of the personal details screen. View receives the loaded info, the
 * province, school and year lists, empty results, save outcomes and the uploaded head URL.
 * Presenter both takes the screen's load, save and upload requests and receives their results.
 * AreaPresenter is the lower request layer, and AreaView adds nothing to View.
 */
package unnamed;

import com.work.onlineschool.bean.InproveInfoBean;
import com.work.onlineschool.bean.SuccessBean;

import java.util.ArrayList;

/**
 * The personal details screen (AreaView), its presenter (ProfileEditPresenter) and the model that
 * talks to the server (AreaPresenterImpl, whose view is the presenter).
 */
public interface AreaContract {

    interface View extends BaseView {
        void onInfoLoaded(InproveInfoBean beans);

        void onLoadFailed(String message);

        void showProvinceList(Object data);

        void showSchoolList(Object data);

        void showYearList(Object data);

        /**
         * Separate from showYearList, so a screen can treat years loaded for a chosen step
         * differently from the plain year list.
         */
        void showYearListForStep(Object data);

        void onDataEmpty(Object data);

        void onEmptyData();

        void onSaveSuccess(Object data);

        void onSaveFailed(String message);

        void onHeadUploaded(String url);
    }

    interface AreaView extends View {
    }

    interface Presenter {
        /**
         * All parameters are positional strings, so a caller must keep this exact order; eduClass,
         * eduGrade and eduClassName come last, after stuId.
         */
        void saveStudentInfo(String userId, String nickName, String sex, String birthday, String realName, String eduArea, String eduSchool, String eduStep, String eduYear, String mobile, String emergencyContact, String emergencyPhone, String headUrl, String stuId, String eduClass, String eduGrade, String eduClassName);

        void loadStudentInfo(String stuId, String userId);

        void uploadHeadImage(String path);

        void loadYears(int level, int selectedId);

        void loadSchools(int areaId);

        void loadProvinces();

        void loadCities(int provinceId);

        void showMessage(String message);

        void onAreasLoaded(ArrayList<InproveInfoBean.Provinces> areas);

        void onCheckSuccess(InproveInfoBean bean);

        void showNetworkError(String message);

        void onSubmitSuccess(SuccessBean bean);

        void onResult(Object data);

        void onSelectDone(Object data);

        void onSelectError(Object data);

        void onHeadUploaded(String url);
    }

    interface AreaPresenter {
        void loadAreas(int parentAreaId);

        void uploadAvatar(String filePath);

        void onTokenExpired(String errorMsg);

        void onCodeResult(int errorCode);

        void loadImproveInfo(String studentId, String userId);

        /**
         * The first fifteen parameters line up with saveStudentInfo, but the last two are province
         * and city here where saveStudentInfo has eduGrade and eduClassName, so relaying one call
         * to the other must map these by meaning, not by position.
         */
        void updateUserDetail(String userId, String nickName, String sex, String birthday, String name, String eduArea, String eduSchool, String eduStep, String eduYear, String mobile, String emergencyContact, String emergencyContactPhone, String headUrl, String stuId, String eduClass, String province, String city);

        /**
         * Takes a parentId on top of the level and selected id of Presenter.loadYears.
         */
        void loadYears(int level, int selectedId, int parentId);

        /**
         * Takes a zipCode next to the province id, which Presenter.loadCities does not.
         */
        void loadCities(int provinceId, int zipCode);

        void loadProvinces();
    }
}
