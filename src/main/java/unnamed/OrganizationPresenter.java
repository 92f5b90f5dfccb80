package unnamed;

import com.work.onlineschool.bean.organization.TopBean;

public class OrganizationPresenter extends BasePresenter<OrganizationContract.OrganizationDataView> implements OrganizationContract.TopDataView {

    public OrganizationModel repository = new OrganizationModel(this);

    @Override
    public void getData() {
        repository.getData();
    }

    @Override
    public void onTopLoaded(TopBean topBean) {
        // Results arriving after the view is gone are dropped. topBean must be non-null whenever a
        // view is set.
        if (view == null) return;
        ((OrganizationContract.OrganizationDataView) view).onSuccess((Object) "");
        if (topBean.activityClyList != null) ((OrganizationContract.OrganizationDataView) view).showActivities(topBean.activityClyList);
        if (topBean.institutionClyList != null) ((OrganizationContract.OrganizationDataView) view).showInstitutions(topBean.institutionClyList);
        if (topBean.recommendedInsClyList != null) ((OrganizationContract.OrganizationDataView) view).showRecommended(topBean.recommendedInsClyList);
    }

}
