/*
 * Presenter between a live-lesson view and a LiveLessonModel built with this presenter passed in.
 * Requests from the view go to that model. Results coming back are cast to
 * LiveLessonCallbacks.LiveLessonListener and forwarded to the inherited view, and they are
 * silently dropped while that view is null. Non-null parameters are checked on entry and rejected
 * with an exception.
 */
package unnamed;

import com.work.onlineschool.bean.track.LiveLesson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LiveLessonPresenter extends BasePresenter<
        LiveLessonCallbacks.LiveLessonListener>
        implements LiveLessonCallbacks.LiveLessonEvents {

    @Nullable
    public LiveLessonModel chatHelper = new LiveLessonModel(this);

    @Override
    public void onLiveLessonAdded(@NotNull LiveLesson bean) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        // Read into a local once, so the null check and the call see the same view.
        BaseView mViewListener = this.view;
        if (mViewListener == null) {
            return;
        }
        ((LiveLessonCallbacks.LiveLessonListener) mViewListener).onLiveLesson(bean);
    }

    @Override
    public void onFailure(@Nullable String error) {
        BaseView mViewListener = this.view;
        if (mViewListener == null) {
            return;
        }
        ((LiveLessonCallbacks.LiveLessonListener) mViewListener).onError(error);
    }

    @Override
    public void onFinish() {
        BaseView mViewListener = this.view;
        if (mViewListener == null) {
            return;
        }
        ((LiveLessonCallbacks.LiveLessonListener) mViewListener).onComplete();
    }

    @Nullable
    public final LiveLessonModel getChatHelper() {
        return chatHelper;
    }

    public final void setChatHelper(@Nullable LiveLessonModel chatHelper) {
        this.chatHelper = chatHelper;
    }

    @Override
    public void onLessonSaved(@NotNull String id, @NotNull String stuId,  @NotNull String s) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(stuId, "stuId");
        Intrinsics.checkParameterIsNotNull(s, "s");
        LiveLessonModel model = this.chatHelper;
        if (model != null) {
            // Arguments are passed on unchanged; any null one was already rejected.
            model.requestLesson(id, stuId, s);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * isResuming is passed unchanged to onLiveLessonUpdated.
     */
    @Override
    public void onLiveLessonChanged(@NotNull LiveLesson bean, boolean isResuming) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        BaseView mViewListener = this.view;
        if (mViewListener == null) {
            return;
        }
        ((LiveLessonCallbacks.LiveLessonListener) mViewListener).onLiveLessonUpdated(bean,
                isResuming);
    }

    @Override
    public void onLessonSavedWithFlag(@NotNull String userId, @NotNull String stuId,
                                      @NotNull String time, boolean flag) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(stuId, "stuId");
        Intrinsics.checkParameterIsNotNull(time, "time");
        LiveLessonModel model = this.chatHelper;
        if (model != null) {
            // Same as onLessonSaved, but it also forwards the time and the flag to
            // requestLessonTime.
            model.requestLessonTime(userId, stuId, time, flag);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
