/*
 * Presenter for the organization screen. getData asks OrganizationModel, which is built with this
 * presenter as its TopDataView. When showTop receives the result, it reports success and then
 * passes each non-null list in the TopBean to the view.
 */
package unnamed;

import com.work.onlineschool.bean.organization.TopBean;

public class OrganizationPresenter extends BasePresenter<OrganizationContracts.OrganizationDataView> implements OrganizationContracts.TopDataView {

    public OrganizationModel repository = new OrganizationModel(this);

    @Override
    public void getData() {
        repository.getData();
    }

    @Override
    public void showTop(TopBean topBean) {
        // With no attached view, the result is dropped.
        if (view == null) return;
        ((OrganizationContracts.OrganizationDataView) view).onSuccess((Object) "");
        if (topBean.activityClyList != null) ((OrganizationContracts.OrganizationDataView) view).showActivities(topBean.activityClyList);
        if (topBean.institutionClyList != null) ((OrganizationContracts.OrganizationDataView) view).showInstitutions(topBean.institutionClyList);
        if (topBean.recommendedInsClyList != null) ((OrganizationContracts.OrganizationDataView) view).showRecommended(topBean.recommendedInsClyList);
    }

}
