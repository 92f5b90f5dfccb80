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
        val ft = ClassDetailActivity.getCourseDetail(fragment.activity as ClassDetailActivity)?.buyFlag ?: 0 != 0
        // When the course is not bought or enrolled (buyFlag 0) a toast is shown and the enroll action never runs.
        if (!ft) {
            val toast = Toast.makeText(fragment.activity, "请先报名或购买！", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        Actions.INSTANCE.runWithLogin((viewHolder.value as View).context,
                EnrollAction(this))
    }
}
