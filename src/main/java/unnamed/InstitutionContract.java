/*
 * Holds the view interface for institution screens, which receives an institution list, error and
 * toast messages, and a generic success payload.
 */
package unnamed;

import com.work.onlineschool.bean.organization.InstitutionBean;

import java.util.ArrayList;

public class InstitutionContract {

    public interface InstitutionView extends BaseView {

        void showInstitutions(ArrayList<InstitutionBean> institutionBeans);

        void showError(String errorMsg);

        void showToast(String msg);

        void onSuccess(Object data);
    }
}
