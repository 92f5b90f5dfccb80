/*
 * Holder class that groups the interfaces for the organization screens. It contains a data
 * presenter, views that receive institution, activity, recommended or top data or success and
 * failure results, and item and select listeners keyed by three positions and a tag.
 */
package unnamed;

import com.work.onlineschool.bean.organization.ActivityBean;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.bean.organization.RecommendedBean;
import com.work.onlineschool.bean.organization.TopBean;

import java.util.List;

public class OrganizationContracts {

    public interface DataPresenter {
        void getData();
    }

    /**
     * OrganizationDataView and OrganizationView both extend BaseView and share onSuccess and
     * onFailure; the data view adds the list display methods and showError.
     */
    public interface OrganizationDataView extends BaseView{
        void showInstitutions(List<InstitutionBean> list);
        void showActivities(List<ActivityBean> list);
        void showRecommended(List<RecommendedBean> list);
        void onSuccess(Object data);
        void onFailure(String message);
        void showError(String message);
    }

    public interface TopDataView {
        void getData();
        void showTop(TopBean topBean);
    }

    public interface OrganizationView extends BaseView{
        void onSuccess(Object data);
        void onFailure(String message);
    }

    /**
     * Both listeners take the same main, item and child position indices plus a tag string.
     */
    public interface OnItemListener{
        void onItem(int mainPosition,int itemPosition,int itemChildPosition,String tag);
    }

    public interface OnSelectListener{
        void onSelect(int mainPosition,int itemPosition,int itemChildPosition,String tag);
    }

}
