/*
 * Fills a teacher profile screen from observed TeacherInfo data. On the first page (activity.page
 * 0) it shows the layout and loads the avatar with Glide. It then fills the name, school, level,
 * course count and description, collapsing long descriptions to two lines. On every update it
 * appends the received courses to the activity's mCourseAdapter.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.bean.TeacherInfo
import com.work.onlineschool.bean.course.CommonCourseBean
import com.work.onlineschool.views.mycourse.TeacherInfoActivity
import com.xxxrecylcerview.XXXRecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import android.arch.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Reads and writes the activity's page, pageCount and mCourseAdapter fields, which stay on the
 * activity between updates.
 */
class TeacherInfoObserver(val activity: TeacherInfoActivity) : Observer<TeacherInfo> {

    override fun onChanged(info: TeacherInfo?) {
        // Header views are filled only while page is 0; later updates skip straight to adding
        // courses below.
        if (activity.page == 0) {
            activity.addShowLayout()
            try {
                //获取头像
                val options = RequestOptions()
                    .error(R.drawable.header_icon)
                    .placeholder(R.drawable.header_icon)
                // Glide shows header_icon while loading and when the load fails, and the try block
                // keeps an exception here from stopping the rest of the header setup.
                Glide.with(activity).load(info!!.teacherBaseInfo.headpicUrl)
                    .apply(options)
                    .into(activity.findViewById<CircleImageView>(R.id.teacherIcon))
            } catch (e: Exception) {
                e.stackTrace
            }
            // A null name or remark leaves the view's current text in place instead of writing
            // null.
            if (info!!.teacherBaseInfo.teacherName != null) {
                activity.findViewById<TextView>(R.id.teacherName).text =
                    info.teacherBaseInfo.teacherName
            }
            activity.findViewById<TextView>(R.id.teacherSchoolName).text =
                info.teacherBaseInfo.schoolName
            if (info.teacherBaseInfo.remark != null) {
                activity.findViewById<TextView>(R.id.teacherDesc).text =
                    info.teacherBaseInfo.remark.toString().trim()
            }
            activity.findViewById<TextView>(R.id.teacherLevel).text =
                info.teacherBaseInfo.teacherLevel
            activity.findViewById<TextView>(R.id.classTotal).text =
                "教授课程（${info.courseTotalCount}）"
            // Only an exactly empty level string hides the level view; any other value, including
            // null, shows it.
            if (info.teacherBaseInfo.teacherLevel == "") {
                activity.findViewById<TextView>(R.id.teacherLevel).visibility = View.GONE
            } else {
                activity.findViewById<TextView>(R.id.teacherLevel).visibility = View.VISIBLE
            }
            //是否显示更多教师描述图标
            activity.pageCount = activity.findViewById<TextView>(R.id.teacherDesc).lineCount
            // The line count is read right after the description text is set. Above 2 lines, the
            // view is clipped to two lines with an ending ellipsis and tagged 1, and the down
            // arrow is shown.
            if (activity.findViewById<TextView>(R.id.teacherDesc).lineCount > 2) {
                //显示最多2行，多余的显示省略号
                activity.findViewById<TextView>(R.id.teacherDesc).setLines(2)
                activity.findViewById<TextView>(R.id.teacherDesc).tag = 1
                activity.findViewById<TextView>(R.id.teacherDesc)
                    .ellipsize = TextUtils.TruncateAt.END
                activity.findViewById<ImageView>(R.id.teacherDescDown).visibility = View.VISIBLE
            } else {
                activity.findViewById<ImageView>(R.id.teacherDescDown).visibility = View.GONE
            }
            // An empty description is hidden entirely, after the arrow decision above has already
            // run.
            if (activity.findViewById<TextView>(R.id.teacherDesc).text.equals("")) {
                activity.findViewById<TextView>(R.id.teacherDesc).visibility = View.GONE
            }
        }
        // This and everything below runs on every update, not only on page 0.
        activity.findViewById<XXXRecyclerView>(R.id.teacherRecycle)
            .f()

        //设置底
        if (info!!.courseList.size == 0) {
            // An empty course list means no more data: the bottom end layout is inflated with no
            // parent and passed to the recycler view's b after c is called.
            val viewService: View = LayoutInflater.from(activity)
                .inflate(R.layout.layout_bottom_end_view, null, false)
            activity.findViewById<XXXRecyclerView>(R.id.teacherRecycle).c()
            activity.findViewById<XXXRecyclerView>(R.id.teacherRecycle).b(viewService)

        }
        // Courses are appended rather than replacing earlier ones, so each page adds to the list;
        // the cast needs courseList to be an ArrayList at runtime.
        activity.mCourseAdapter.addData(info.courseList as ArrayList<CommonCourseBean>)
    }
}
