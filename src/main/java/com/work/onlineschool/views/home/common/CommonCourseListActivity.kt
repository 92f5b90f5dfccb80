/*
 * Shows a vertical list of courses, optionally tied to a recommendation slot whose id and code
 * arrive as intent extras. Setup reads the title and slot extras first, then builds the list and
 * adapter, attaches the back, refresh and load-more listeners, and finally subscribes to the view
 * model's course and message data before requesting the first load with the stored type, id and
 * code. Launching goes through the companion, which writes every extra as a String.
 */
package com.work.onlineschool.views.home.common

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.home.choose.ChooseCourseViewModel
import kotlinx.android.synthetic.main.activity_common_course_list.*
import unnamed.BackClickListener
import unnamed.CourseDataObserver
import unnamed.CommonCourseListItemClickListener
import unnamed.CourseListLoadMoreListener2
import unnamed.CourseListRefreshListener
import unnamed.MessageDataObserver

class CommonCourseListActivity : NewBaseViewActivity() {

    lateinit var mViewModel: ChooseCourseViewModel

    lateinit var mCourseAdapter: CommonCourseItemAdapter

    /**
     * Nothing here reads courseType from the intent, so the first load uses 0 unless something
     * else assigns it before initViewModel runs.
     */
    var courseType = 0//课程类型 默认为0
    /**
     * Stays empty when launched through start, which puts neither recId nor recCode.
     */
    var recId = ""//推荐位Id
    var recCode = ""//推荐位code

    override fun getLayoutId(): Int = R.layout.activity_common_course_list

    /**
     * Overrides only to widen visibility to public; the body delegates to the base.
     */
    public override fun getCachedView(id: Int): View? = super.getCachedView(id)

    /**
     * 初始化view
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before initViewModel, because loadCourses reads the recId and recCode set here;
        // reversing the calls would load with empty strings.
        addShowLayout()
        initRecyclerView()
        bindListeners()
        initViewModel()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(ChooseCourseViewModel::class.java)
        mViewModel.courseData.observe(this, CourseDataObserver(this))
        mViewModel.messageData.observe(this, MessageDataObserver(this))
        //加载初始化数据
        mViewModel.loadCourses(courseType, recId, recCode)
    }

    private fun bindListeners() {
        titleBar.backImg.setOnClickListener(BackClickListener(this))
        refreshLayout.setOnRefreshListener(CourseListRefreshListener(this))
        rvCommonCourse.setOnLoadMoreListener(CourseListLoadMoreListener2(this))
    }

    private fun initRecyclerView() {
        rvCommonCourse.layoutManager = LinearLayoutManager(this)
        mCourseAdapter = CommonCourseItemAdapter(CommonCourseListItemClickListener(this))
        rvCommonCourse.adapter = mCourseAdapter
    }

    private fun addShowLayout() {
        //自定义标题
        val title = intent.getStringExtra("title")
        // A missing or empty title leaves the layout's default title text in place.
        if (!TextUtils.isEmpty(title)) {
            titleBar.title.text = title
        }
        //获取推荐位id code
        recId = intent.getStringExtra("recId") ?: ""
        recCode = intent.getStringExtra("recCode") ?: ""
    }

    companion object CommonCourseListLauncher {
        //不带推荐位跳转
        fun start(context: Context, title: String) {
            val intent = Intent(context, CommonCourseListActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        //带推荐位跳转
        fun startWithRecommend(context: Context, title: String, recId: Int, recCode: String) {
            val intent = Intent(context, CommonCourseListActivity::class.java)
            intent.putExtra("title", title)
            // The Int id is stored as a String so addShowLayout can read it with getStringExtra;
            // storing the Int directly would make that read return null and recId fall back to "".
            intent.putExtra("recId", recId.toString())
            intent.putExtra("recCode", recCode)
            context.startActivity(intent)
        }
    }
}
