/*
 * Acts as an Rx consumer for comment submission: it requires login, reads the comment box, rejects
 * blank text with a toast and passes the text on to a submit action.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.work.onlineschool.R
import com.work.onlineschool.views.qa.module.QaLeave2Activity
import io.reactivex.functions.Consumer

internal class CommentSubmitter(val activity: QaLeave2Activity) : Consumer<Any> {
    override fun accept(t: Any) {
        if (!LoginUtils.requireLogin(activity)) {
            return
        }
        val text = Holders.ObjectHolder<String>()

        text.value = (activity.findViewById<View>(R.id.comment_content_edit) as EditText).text.toString()

        // Input like "  \n " trims to empty, so the toast shows and submission stops before any
        // action runs.
        if (TextUtils.isEmpty(text.value.trim()) || TextUtils.isEmpty(
                text.value.replace(
                    "\n",
                    ""
                )
            )
        ) {
            Toast.makeText(activity, "内容不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        Actions.INSTANCE.runWithLogin(activity, CommentSubmitAction2(this, text))
    }
}
