/*
 * Shows a screen listing recommended courses. start() puts two codes into the launching intent,
 * and initViews reads them back, builds the list and its adapter, and wires the close, refresh and
 * load-more listeners. It then creates the view model, observes its course and message data, and
 * asks for the first page. The listener and observer objects are each handed the activity itself.
 * The companion gives Java callers static access to the activity's view model, adapter, codes and
 * gradeId.
 */
package com.work.onlineschool.views.course.recommend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter
import kotlinx.android.synthetic.main.activity_common_course_list.*
import unnamed.RecommendCloseListener
import unnamed.RecommendCourseObserver
import unnamed.RecommendItemClickListener
import unnamed.RecommendLoadMoreListener
import unnamed.RecommendMessageObserver
import unnamed.RecommendRefreshListener
import android.arch.lifecycle.ViewModelProviders

class RecommendListActivity : NewBaseViewActivity() {
    override fun getLayoutId(): Int = R.layout.activity_common_course_list
    lateinit var viewModel: RecommendViewModel
    lateinit var courseAdapter: CommonCourseItemAdapter
    /**
     * secondCode and thirdCode are filled from intent extras in initViews, while gradeId stays 0
     * unless setGradeId changes it; all three feed loadCourses.
     */
    var secondCode = ""
    var thirdCode = ""
    var gradeId = 0

    companion object Launcher {
        /** The companion as Java callers hold it (RecommendListActivity.launcher). */
        @JvmField val launcher: Launcher = this

        /**
         * Both extras must be present, because initViews assigns them straight into non-null
         * String fields.
         */
        fun start(context: Context, itemSecondCode: String, itemThirdCode: String) {
            val intent = Intent(context, RecommendListActivity::class.java)
            intent.putExtra("itemSecondCode", itemSecondCode)
            intent.putExtra("itemThirdCode", itemThirdCode)
            context.startActivity(intent)
        }

        /**
         * viewModel and courseAdapter are lateinit, so these two getters throw if they are called
         * before initViews has run.
         */
        @JvmStatic fun getViewModel(a: RecommendListActivity) = a.viewModel
        @JvmStatic fun getCourseAdapter(a: RecommendListActivity) = a.courseAdapter
        @JvmStatic fun getSecondCode(a: RecommendListActivity) = a.secondCode
        @JvmStatic fun getThirdCode(a: RecommendListActivity) = a.thirdCode
        @JvmStatic fun getGradeId(a: RecommendListActivity) = a.gradeId
        @JvmStatic fun setGradeId(a: RecommendListActivity, v: Int) { a.gradeId = v }
    }

    private fun initRecyclerView() {
        rvCommonCourse.layoutManager = LinearLayoutManager(this)
        courseAdapter = CommonCourseItemAdapter(RecommendItemClickListener(this))
        rvCommonCourse.adapter = courseAdapter
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBar.getTitle().text = "学了还想学~"
        secondCode = intent.getStringExtra("itemSecondCode")
        thirdCode = intent.getStringExtra("itemThirdCode")
        // The adapter must exist before initViewModel starts observing, since observers may fire
        // as soon as data arrives.
        initRecyclerView()
        addShowLayout()
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(RecommendViewModel::class.java)
        viewModel.courseListData.observe(this, RecommendCourseObserver(this))
        viewModel.messageData.observe(this, RecommendMessageObserver(this))
        // secondCode goes in as gradeCode and thirdCode as subjectCode. gradeId is still 0 here
        // unless setGradeId ran earlier.
        viewModel.loadCourses(gradeId, secondCode, thirdCode)
    }

    private fun addShowLayout() {
        titleBar.backImg.setOnClickListener(RecommendCloseListener(this))
        refreshLayout.setOnRefreshListener(RecommendRefreshListener(this))
        rvCommonCourse.setOnLoadMoreListener(RecommendLoadMoreListener(this))
    }
}
