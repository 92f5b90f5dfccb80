package unnamed;

import com.work.onlineschool.bean.track.LiveLesson;

/**
 * The class schedule's view and the presenter's events from its model.
 */
public interface LiveLessonCallbacks {

    interface LiveLessonListener extends BaseView {
        /** The month's lesson dates; restore moves the calendar to today's month. */
        void onLiveLessonUpdated(LiveLesson data, boolean restore);

        /** One day's lessons. */
        void onLiveLesson(LiveLesson data);

        void onError(String errMsg);

        void onMessage(String message);

        void onDataChanged(Object type);

        void onComplete();
    }

    interface LiveLessonEvents {
        void onLiveLessonAdded(LiveLesson bean);

        void onLiveLessonChanged(LiveLesson bean, boolean isResuming);

        void onFailure(String error);

        void onFinish();

        void onLessonSaved(String id, String stuId, String s);

        void onLessonSavedWithFlag(String userId, String stuId, String time, boolean flag);
    }
}
