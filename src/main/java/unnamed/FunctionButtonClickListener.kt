/*
 * Routes taps on home-screen function buttons to other screens by their dictionary code. Three
 * codes open a recommended course list with the button's name and id. One code opens course
 * selection, one opens a school list, and any other code does nothing.
 */
package unnamed

import android.content.Context
import com.work.onlineschool.bean.home.HomeModeBean
import com.work.onlineschool.views.home.HomeFragment
import com.work.onlineschool.views.home.adapter.HomeCourseMainAdapter
import com.work.onlineschool.views.home.choose.ChooseCourseActivity
import com.work.onlineschool.views.home.common.CommonCourseListActivity
import com.work.onlineschool.views.home.school.SchoolListActivity

/**
 * The fragment is kept only to supply a context at tap time. Its context is force-unwrapped, so a
 * tap after the fragment detaches throws.
 */
class FunctionButtonClickListener(private val homeFragment: HomeFragment) :
    HomeCourseMainAdapter.OnItemClickListener {
    override fun onItemClick(position: Int, data: Any?) {
        // This cast throws if the adapter passes null or any object that is not a SysDictAppVO.
        val sysDictAppVO = data as HomeModeBean.SysDictAppVO
        // Opens the screen that belongs to the tapped function button
        when (sysDictAppVO.sysDictAppCode) {
            "FUNCTION_BUTTON_GSCC"->
                CommonCourseListActivity.startWithRecommend(
                    homeFragment.context!!, sysDictAppVO.sysDictAppName, sysDictAppVO.sysDictAppId, "")
            "FUNCTION_BUTTON_LYHK"->
                CommonCourseListActivity.startWithRecommend(
                    homeFragment.context!!, sysDictAppVO.sysDictAppName, sysDictAppVO.sysDictAppId, "")
            "FUNCTION_BUTTON_JZ"->
                CommonCourseListActivity.startWithRecommend(
                    homeFragment.context!!, sysDictAppVO.sysDictAppName, sysDictAppVO.sysDictAppId, "")
            "FUNCTION_BUTTON_XK"->
                ChooseCourseActivity.startWithRecId(
                    homeFragment.context!!,  sysDictAppVO.sysDictAppName,sysDictAppVO.sysDictAppId, sysDictAppVO.sysDictAppCode)
            "FUNCTION_BUTTON_MXS"->
                SchoolListActivity.start(
                                        homeFragment.context!!,sysDictAppVO.sysDictAppName, sysDictAppVO.sysDictAppCode)
        }
    }
}
