/*
 * Handles scroll events from a TopScrollView that hosts the comment list. On each event it may
 * request the next comment page. It then separately expands or collapses the comments and the
 * to-top control, depending on scroll depth.
 */
package unnamed

import android.view.View
import com.work.onlineschool.views.course.ClassDetailActivity
import com.work.onlineschool.views.course.CommentListFragment
import com.work.onlineschool.views.course.viewmodel.CommentViewModel
import com.work.onlineschool.widget.TopScrollView

class CommentScrollListener(val fragment: CommentListFragment) : TopScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (fragment.canLoadMore) {
            val scrollView = v as TopScrollView
            val contentView = scrollView.getChildAt(0)
            // 判断滚动到底部
            if (scrollY == contentView.measuredHeight - scrollView.measuredHeight) {
                // canLoadMore is cleared before loading, so repeated bottom events do not request
                // again until it is set true. With a null viewModel the page still advances.
                fragment.page++
                fragment.canLoadMore = false
                val model: CommentViewModel? = fragment.viewModel
                model?.loadComments(fragment.page, fragment.classTypeId)
            }
        }
        // The threshold is one screen height. The activity casts require the host to be a
        // ClassDetailActivity.
        val top = scrollY > ScreenUtils.getScreenHeight(fragment.context);
        if (top) {
            fragment.setCommentsExpanded(true)
            (fragment.activity as ClassDetailActivity).showToTop()
        } else {
            fragment.setCommentsExpanded(false)
            (fragment.activity as ClassDetailActivity).hideToTop()
        }
    }
}
