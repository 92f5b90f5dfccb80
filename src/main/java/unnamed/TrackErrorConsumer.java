package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed track request shows the network error on the page, if one is attached.
 */
public final class TrackErrorConsumer implements Consumer<Throwable> {
    public final UserCoursePresenter presenter;

    public TrackErrorConsumer(UserCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        TrackView view = this.presenter.getView();
        if (view != null) {
            view.showError("网络异常，请检查网络");
        }
    }
}
