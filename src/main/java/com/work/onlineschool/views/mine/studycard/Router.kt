package com.work.onlineschool.views.mine.studycard

import android.content.Context
import com.work.onlineschool.views.web.HtmlActivity

/**
 * Opens a web page in the app's HtmlActivity.
 */
object Router {
    fun showWeb(context: Context, url: String) {
        HtmlActivity.start(context, "", url)
    }
}
