/*
 * Submits the feedback screen's text when invoked as a no-argument function. Blank or
 * whitespace-only input only raises a short toast. Otherwise the text goes through UnicodeUtils
 * and is sent with the user id and contact field to the screen's view model, and the keyboard is
 * then hidden.
 */
package unnamed

import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import com.work.onlineschool.R
import com.work.onlineschool.views.mine.module.FeedBackActivity

class FeedbackSubmitAction(val activity: FeedBackActivity) : () -> Unit {
    override fun invoke() {
        submit()
    }
    fun submit(){
        val edtContent = activity.findViewById<EditText>(R.id.edtContent)
        val content = edtContent!!.text.toString()
        if (TextUtils.isEmpty(content.trim())) {
            Toast.makeText(activity, "\u8bf7\u8f93\u5165\u53cd\u9988\u5185\u5bb9", Toast.LENGTH_SHORT).show()
            return
        }
        val feedBackViewModel = FeedBackActivity.getViewModel(activity)
        val userDetail = FeedBackActivity.getUserDetail(activity)
        // A missing user detail, or a detail whose id is null, gives an empty user id instead of
        // failing.
        val userId :String= (if (userDetail == null)"" else userDetail!!.id) ?:""
        feedBackViewModel.submitFeedback(userId, UnicodeUtils.stringToUnicode(content),
                activity.findViewById<EditText>(R.id.edtContact).text.toString())
        InputMethodUtils.hideKeyboard(activity, activity.findViewById<EditText>(R.id.edtContact))
    }
}
