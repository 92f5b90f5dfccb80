package unnamed;

import com.work.onlineschool.bean.organization.FooterBean;

/**
 * Presenter of one recommendation tab: loads a page of its institutions through FooterLoader and
 * hands the result, or the failure, to the tab once it is attached.
 */
public class FooterView extends BasePresenter<OrganizationContracts.OrganizationView> {
    public FooterLoader loader = new FooterLoader(this);

    /**
     * Loads page pageNumber of the institutions recommended under id at the given code level.
     */
    public void load(int id, int pageNumber, int codeLevel) {
        loader.onSelect(id, pageNumber, codeLevel, "");
    }

    public void onFooterLoaded(FooterBean bean) {
        if (view != null) {
            view.onSuccess(bean);
        }
    }

    public void onLoadFailed(String msg) {
        if (view != null) {
            view.onFailure(msg);
        }
    }

    public void onRequestError(String msg) {
        if (view != null) {
            view.onFailure(msg);
        }
    }
}
