package unnamed;

import com.work.onlineschool.bean.track.TrackBean;

/**
 * What the track model reports to: the loaded track, or an error text.
 */
public interface TrackView {
    void showTrack(TrackBean trackBean);

    void showError(String msg);
}
