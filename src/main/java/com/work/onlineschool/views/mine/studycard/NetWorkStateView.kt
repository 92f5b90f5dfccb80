package com.work.onlineschool.views.mine.studycard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The study-card list's state: shown while the list is empty, hidden while it has content.
 */
class NetWorkStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var viewState: Int = VIEW_STATE_CONTENT
        set(value) {
            field = value
            visibility = if (value == VIEW_STATE_EMPTY) VISIBLE else GONE
        }

    companion object {
        const val VIEW_STATE_CONTENT = 0
        const val VIEW_STATE_EMPTY = 1
    }
}
