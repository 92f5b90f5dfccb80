/*
 * Makes the course list act as an accordion. A group click collapses all other groups, then
 * toggles the clicked one and records it in the fragment's selectedGroup, or -1 once closed.
 * Opening group index 3 or later also lifts an app bar driven by AppBarLayout.Behavior by 150
 * pixels.
 */
package unnamed

import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.view.View
import android.widget.ExpandableListView
import com.work.onlineschool.views.course.VideoFragment

class GroupClickListener2(
    val fragment: VideoFragment
) : ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
        val adapter = fragment.mAdapter
        val groupCount = adapter.groupCount
        for (i in 0 until groupCount) {
            if (groupPosition != i) {
                parent!!.collapseGroup(i)
            }
        }
        if (parent!!.isGroupExpanded(groupPosition)) {
            parent.collapseGroup(groupPosition)
            fragment.selectedGroup = -1
        } else {
            fragment.selectedGroup = groupPosition
            parent.expandGroup(groupPosition)
            val appBarLayout = fragment.appBarLayout!!
            val layoutParams = appBarLayout.layoutParams
            val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
             if (groupPosition >= 3 && behavior is AppBarLayout.Behavior) {
                val behavior1 = behavior as AppBarLayout.Behavior
                behavior1.setTopAndBottomOffset(behavior1.topAndBottomOffset - 150)
            }
        }
        // Returning true consumes the click, so the list's own toggle does not undo this one.
        return true
    }
}
