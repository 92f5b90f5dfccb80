/*
 * Model that fetches a user's track through OnlineSchoolApi and passes the result to a
 * TrackBeanConsumer or the failure to a TrackErrorConsumer, both built around this object. It
 * holds a nullable TrackPresenter, which getView also returns.
 */
package unnamed;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class UserCoursePresenter implements UserCourseContract.Model {
    @Nullable
    public TrackPresenter presenter;

    @Nullable
    public final TrackPresenter getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(@Nullable TrackPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the presenter field itself, typed as TrackView, so the view and the presenter are
     * one object.
     */
    @Nullable
    public final TrackView getView() {
        return this.presenter;
    }

    public UserCoursePresenter(@NotNull TrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void loadTrack(@NotNull String userId) {
        // The request runs on the io scheduler and its result is observed on the Android main
        // thread. The Disposable returned by subscribe is not kept, which the CheckResult
        // suppression covers.
        OnlineSchoolApi.getInstance().getTrack(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TrackBeanConsumer(this), new TrackErrorConsumer(this));
    }

}
