/*
 * Both requests use the shared OnlineSchoolApi instance, run on the io scheduler and report on the
 * main thread to the one LiveLessonEvents object given at construction. Flag 1 hands the bean to
 * the day or month callback. Any other flag, or a thrown error, goes to onFailure. onFinish
 * follows in every case, so the presenter can end its loading state in one place.
 */
package unnamed;

import com.work.onlineschool.bean.track.LiveLesson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the class schedule: the lessons of one day, and the lesson dates of a month. An empty time
 * means today. Results go to the presenter's events on the main thread.
 */
public final class LiveLessonModel {
    public final LiveLessonCallbacks.LiveLessonEvents events;

    public LiveLessonModel(LiveLessonCallbacks.LiveLessonEvents events) {
        this.events = events;
    }

    public void requestLesson(String userId, String stuId, String time) {
        OnlineSchoolApi.getInstance().getLiveLessonByTime(userId, stuId, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // getFlag() is a boxed Integer. The null check avoids an unboxing
                    // NullPointerException, and a null flag counts as a failure.
                    if (bean.getFlag() != null && bean.getFlag() == 1) {
                        events.onLiveLessonAdded(bean);
                    } else {
                        events.onFailure(bean.getMsg());
                    }
                    events.onFinish();
                }, error -> {
                    // getMessage() can be null for an exception without a message; it is passed on
                    // as it is.
                    events.onFailure(error.getMessage());
                    events.onFinish();
                });
    }

    /**
     * The month's lesson dates. flag is not sent with the request; it only goes back unchanged to
     * onLiveLessonChanged with the bean.
     */
    public void requestLessonTime(String userId, String stuId, String time, boolean flag) {
        OnlineSchoolApi.getInstance().getLiveLesson(userId, stuId, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getFlag() != null && bean.getFlag() == 1) {
                        events.onLiveLessonChanged(bean, flag);
                    } else {
                        events.onFailure(bean.getMsg());
                    }
                    events.onFinish();
                }, error -> {
                    events.onFailure(error.getMessage());
                    events.onFinish();
                });
    }
}
