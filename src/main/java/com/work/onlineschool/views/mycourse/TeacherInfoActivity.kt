/*
 * Shows a teacher's profile screen with a loading state, a linear course list and a teacher
 * description. initViews reads the teacher id from the launching Intent, hides the content behind
 * a progress bar, builds the recycler, asks TeacherInfoViewMode for page `page` of that teacher
 * and observes its teacherInfo LiveData. The listener and observer objects each get the activity
 * itself and reach its private fields through the companion's static accessors. addShowLayout
 * swaps the progress bar back out for the content.
 */
package com.work.onlineschool.views.mycourse

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter
import com.work.onlineschool.widget.TitleBar
import com.xxxrecylcerview.XXXRecyclerView
import unnamed.TeacherDescToggleListener
import unnamed.LoadMoreListener
import unnamed.TeacherInfoAdapterListener
import unnamed.TeacherInfoObserver
import unnamed.TeacherInfoTitleListener

class TeacherInfoActivity : NewBaseViewActivity(){

    private var viewModel: TeacherInfoViewMode? = null
    /**
     * lateinit: only assigned in setupRecycler, so reading it before initViews has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCourseAdapter: CommonCourseItemAdapter

    /**
     * Stays 0 when the launching Intent carries no "teacherId" extra.
     */
    private var teacherId = 0
    var pageCount = 0
    var page = 0

    /**
     * Order matters: readArguments must set teacherId before initViewModel starts the load, and
     * setupRecycler assigns mCourseAdapter before the observer is registered.
     */
    override fun initViews(savedInstance: Bundle?) {
        showLoading()
        readArguments()
        setupRecycler()
        initViewModel()
        bindListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_info2
    }

    private fun bindListeners() {
        findViewById<TitleBar>(R.id.teacherTitleBar).setTitleBarClickListener(TeacherInfoTitleListener(this))
        findViewById<ImageView>(R.id.teacherDescDown).setOnClickListener(TeacherDescToggleListener(this))
        findViewById<XXXRecyclerView>(R.id.teacherRecycle).setOnLoadMoreListener(LoadMoreListener(this))
    }

    @SuppressLint("SetTextI18n")
    private fun initViewModel() {
        findViewById<TextView>(R.id.teacherDesc).setSingleLine(false)

        // ViewModelProviders.of(this) scopes the view model to this activity.
        viewModel = ViewModelProviders.of(this).get(TeacherInfoViewMode::class.java)

        viewModel!!.loadTeacherInfo(page, teacherId)

        // Bound to this activity's lifecycle, so values are delivered only while it is started and
        // the observer is dropped on destroy.
        viewModel!!.teacherInfo.observe(this,TeacherInfoObserver(this))
    }

    private fun setupRecycler() {
        findViewById<XXXRecyclerView>(R.id.teacherRecycle).layoutManager = LinearLayoutManager(this)

        mCourseAdapter = CommonCourseItemAdapter(TeacherInfoAdapterListener(this))
        findViewById<XXXRecyclerView>(R.id.teacherRecycle).adapter = mCourseAdapter
    }

    private fun showLoading() {
        findViewById<View>(R.id.view).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    fun addShowLayout(){
        findViewById<View>(R.id.view).visibility = View.VISIBLE
        findViewById<XXXRecyclerView>(R.id.teacherRecycle).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    private fun readArguments() {
        teacherId = intent.getIntExtra("teacherId", 0)
    }

    /**
     * Static accessors let the listener and observer classes read private state; getDescLineCount
     * returns pageCount.
     */
    companion object {
        @JvmStatic fun getPage(a: TeacherInfoActivity) = a.page
        @JvmStatic fun setPage(a: TeacherInfoActivity, v: Int) { a.page = v }
        @JvmStatic fun getViewModel(a: TeacherInfoActivity) = a.viewModel
        @JvmStatic fun getTeacherId(a: TeacherInfoActivity) = a.teacherId
        @JvmStatic fun getDescLineCount(a: TeacherInfoActivity) = a.pageCount
        /**
         * Launches the screen, passing teacherId under the same key that readArguments reads.
         */
        fun start(context: Context, teacherId: Int) {
            val intent = Intent(context, TeacherInfoActivity::class.java)
            intent.putExtra("teacherId", teacherId)
            context.startActivity(intent)
        }
    }


}
