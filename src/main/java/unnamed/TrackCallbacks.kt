package unnamed

import com.work.onlineschool.bean.track.TrackBean

class TrackCallbacks {

    /**
     * The learning-track page: the loaded figures, or a message that resets them.
     */
    interface TrackListener : BaseView {

        fun onTrackLoaded(data: TrackBean)
        fun onMessage(message: String?)
        fun onDataChanged(type: Any?)

    }
}
