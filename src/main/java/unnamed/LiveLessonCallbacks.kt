/*
 * Declares three LiveLesson callback contracts: a listener that extends BaseView, an event
 * interface and a submitter taking class id, lesson id and progress strings. Each pairs a plain
 * call with a Boolean-flag variant.
 */
package unnamed

import com.work.onlineschool.bean.track.LiveLesson

class LiveLessonCallbacks {

    interface LiveLessonListener : BaseView {

        fun onLiveLesson(liveLesson: LiveLesson)
        fun onLiveLessonUpdated(liveLesson: LiveLesson, flag: Boolean)
        /**
         * The message is nullable, so implementations must cope with absent text.
         */
        fun onError(message: String?)
        fun onComplete()

    }

    interface LiveLessonEvents {

        fun onLiveLessonAdded(liveLesson: LiveLesson)
        fun onLiveLessonChanged(liveLesson: LiveLesson, flag: Boolean)
        fun onLessonSaved(classUUID: String, lessonId: String, progress: String)
        fun onLessonSavedWithFlag(classUUID: String, lessonId: String, progress: String, flag: Boolean)

        fun onFailure(message: String?)
        fun onFinish()

    }

    interface LiveLessonSubmitter {

        fun submitLesson(classId: String, lessonId: String, progress: String)
        fun submitLessonWithFlag(classId: String, lessonId: String, progress: String, flag: Boolean)

    }

}
