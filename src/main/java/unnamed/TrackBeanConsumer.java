/*
 * Turns a TrackBean response into calls on the presenter's view: flag 1 shows the track, flag 410
 * ends handling silently, and any other flag, null included, shows an error. A null bean shows the
 * fixed server-error text.
 */
package unnamed;

import com.work.onlineschool.bean.track.TrackBean;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class TrackBeanConsumer<T> implements Consumer<TrackBean> {
    public final UserCoursePresenter presenter;

    public TrackBeanConsumer(UserCoursePresenter userCoursePresenter) {
        this.presenter = userCoursePresenter;
    }

    @Override
    public final void accept(TrackBean trackBean) {
        // The null bean and the bean without a message both end in the same fixed text; nothing is
        // shown if the view is detached.
        if (trackBean == null) {
            TrackView view = this.presenter.getView();
            if (view != null) {
                view.showError("服务器异常，无数据");
                return;
            }
            return;
        }
        Integer flag = trackBean.getFlag();
        if (flag != null && flag.intValue() == 1) {
            TrackView view2 = this.presenter.getView();
            if (view2 != null) {
                view2.showTrack(trackBean);
            }
        } else {
            Integer flag2 = trackBean.getFlag();
            // Flag 410 returns with no view call at all, not even an error.
            if (flag2 != null && flag2.intValue() == 410) {
                return;
            }
            TrackView view3 = this.presenter.getView();
            if (view3 != null) {
                String msg = trackBean.getMsg();
                // A missing message shows the server error text instead.
                if (msg != null) {
                    view3.showError(msg);
                    return;
                }
                view3.showError("服务器异常，无数据");
            }
        }
    }
}
