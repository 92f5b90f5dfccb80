package unnamed;

import com.work.onlineschool.bean.track.TrackBean;

/**
 * Presenter of the learning-track page: loads the user's track through UserCoursePresenter and
 * hands the figures, or the error text, to the page while it is attached.
 */
public class TrackPresenter extends BasePresenter<TrackCallbacks.TrackListener> implements TrackView {
    public final UserCoursePresenter model = new UserCoursePresenter(this);

    public void loadTrackData(String userId) {
        model.loadTrack(userId);
    }

    @Override
    public void showTrack(TrackBean trackBean) {
        if (view != null) {
            view.onTrackLoaded(trackBean);
        }
    }

    @Override
    public void showError(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }
}
