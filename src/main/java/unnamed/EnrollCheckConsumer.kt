package unnamed

import android.view.View
import android.widget.Toast
import com.work.onlineschool.views.course.ClassDetailActivity
import com.work.onlineschool.views.course.CommentListFragment
import io.reactivex.functions.Consumer

class EnrollCheckConsumer(val fragment: CommentListFragment, val viewHolder: Holders.ObjectHolder<*>) : Consumer<Any> {

    override fun accept(t: Any?) {
        // Returns early when requireLogin reports false; the held value must be a View or the cast
        // throws.
        if (!LoginUtils.requireLogin((viewHolder.value as View).context)) return
        val ft = (fragment.activity as ClassDetailActivity).initEmptyViews()
        // When initEmptyViews returns false a toast is shown and the enroll action never runs.
        if (!ft) {
            val toast = Toast.makeText(fragment.activity, "请先报名或购买！", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        Actions.runAction((viewHolder.value as View).context,
                EnrollAction(this))
    }
}
