/*
 * Presenter that forwards loadById and loadByName to a PracticeDelegate built with itself. It
 * relays onLoadSuccess, onLoadFailure and onLoadFinished to the attached Callback view.
 */
package unnamed;

public class OrganizationPresenterBase extends BasePresenter<PracticeContract.Callback> implements PracticeContract.Presenter {

    public PracticeDelegate presenter;

    public OrganizationPresenterBase() {
        presenter = new PracticeDelegate(this);
    }

    @Override
    public void loadById(int bid) {
        presenter.loadById(bid);
    }

    @Override
    public void loadByName(String bName, String practiceId) {
        presenter.loadByName(bName, practiceId);
    }

    @Override
    public void onLoadSuccess() {
        // When no view is set, the callback is dropped instead of throwing.
        if (view != null)
            ((PracticeContract.Callback) view).onLoadSuccess();
    }

    @Override
    public void onLoadFailure() {
        if (view != null)
            ((PracticeContract.Callback) view).onLoadFailure();
    }

    @Override
    public void onLoadFinished() {
        if (view != null)
            ((PracticeContract.Callback) view).onLoadFinished();
    }
}
