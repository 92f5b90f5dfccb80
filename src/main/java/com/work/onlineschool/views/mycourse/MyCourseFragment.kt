/*
 * Shows the signed-in user's course list with a filter drawer, or a login panel when no user is
 * known. initViews creates the view model and its observers, issues the first load, then builds
 * the three filter grids, the course list and the click, refresh and load-more handlers. Filter
 * state lives in private fields that the companion's static accessors open to the separate
 * listener classes, which read and change it and call back in. Each load issued here passes the
 * current field values to viewModel.loadMyCourses and starts again from page 0.
 */
package com.work.onlineschool.views.mycourse

import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.widget.DrawerLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewFragment
import com.work.onlineschool.views.home.choose.ChooseItemAdapter
import com.xxxrecylcerview.XXXRecyclerView

import unnamed.CourseChoiceListener
import unnamed.CourseChooseListener
import unnamed.CourseChooseListener2
import unnamed.CourseListObserver2
import unnamed.CourseRefreshClickListener
import unnamed.DataCacheController
import unnamed.DrawerOpenListener2
import unnamed.ExamEntryAction
import unnamed.LiveTypeSwitchAction
import unnamed.LoadMoreAction
import unnamed.MyCourseClickListener
import unnamed.MyCourseClickListener2
import unnamed.MyCourseObserver
import unnamed.MyCourseRefreshAction
import unnamed.OpenWebPageAction
import unnamed.ResultHolder
import unnamed.ShowClassScheduleAction
import unnamed.SwipeRefreshAction
import unnamed.VideoTypeSwitchAction
import android.arch.lifecycle.ViewModelProviders

class MyCourseFragment : NewBaseViewFragment() {

    /**
     * Static accessors let the listener objects, which are built with this fragment, read and set
     * its private state; getMyCourseListItemAdapter and getCourseAdapter return the same adapter.
     */
    companion object {
        @JvmStatic fun getViewModel(f: MyCourseFragment) = f.viewModel
        @JvmStatic fun getMyCourseListItemAdapter(f: MyCourseFragment) = f.courseAdapter
        @JvmStatic fun getCourseAdapter(f: MyCourseFragment) = f.courseAdapter
        @JvmStatic fun getGradeSubjectAdapter(f: MyCourseFragment) = f.gradeSubjectAdapter
        @JvmStatic fun getCourseStatusAdapter(f: MyCourseFragment) = f.courseStatusAdapter
        @JvmStatic fun getCompanyAdapter(f: MyCourseFragment) = f.companyAdapter
        @JvmStatic fun getPageIndex(f: MyCourseFragment) = f.pageIndex
        @JvmStatic fun setPageIndex(f: MyCourseFragment, v: Int) { f.pageIndex = v }
        @JvmStatic fun setFilterChanged(f: MyCourseFragment, v: Boolean) { f.filterChanged = v }
        @JvmStatic fun getLiveType(f: MyCourseFragment) = f.liveType
        @JvmStatic fun getSubjectId(f: MyCourseFragment) = f.subjectId
        @JvmStatic fun setSubjectId(f: MyCourseFragment, v: String) { f.subjectId = v }
        @JvmStatic fun getCourseStatus(f: MyCourseFragment) = f.courseStatus
        @JvmStatic fun setCourseStatus(f: MyCourseFragment, v: String) { f.courseStatus = v }
        @JvmStatic fun getGradeId(f: MyCourseFragment) = f.gradeId
        @JvmStatic fun setGradeId(f: MyCourseFragment, v: String) { f.gradeId = v }
        @JvmStatic fun getSortKey(f: MyCourseFragment) = f.sortKey
        @JvmStatic fun setSortKey(f: MyCourseFragment, v: String) { f.sortKey = v }
        @JvmStatic fun getStatusFilter(f: MyCourseFragment) = f.statusFilter
        @JvmStatic fun setStatusFilter(f: MyCourseFragment, v: String) { f.statusFilter = v }
        @JvmStatic fun getCompanyId(f: MyCourseFragment) = f.companyId
        @JvmStatic fun setCompanyId(f: MyCourseFragment, v: String) { f.companyId = v }
        @JvmStatic fun resetFiltersOf(f: MyCourseFragment) = f.resetFilters()
        @JvmStatic fun switchLiveType(f: MyCourseFragment, liveTypeCode: String) = f.applyLiveType(liveTypeCode)
    }
    /**
     * Page 0 is the first page: each fresh load here resets it, and any later paging goes through
     * setPageIndex.
     */
    private var pageIndex = 0
    /**
     * Checked when the drawer closes: while false, closing the drawer runs resetFilters and throws
     * away what was picked there.
     */
    private var filterChanged = false
    /**
     * "ZB" is the code applyLiveType treats as the live tab, so the fragment starts on that tab.
     */
    private var liveType = "ZB"
    private var subjectId = ""
    /**
     * courseStatus and statusFilter both start at "doing", but only statusFilter is sent with
     * requests in this class, and resetFilters restores only courseStatus.
     */
    private var courseStatus = "doing"
    private var gradeId = "ALL"
    private var sortKey = ""
    private var statusFilter = "doing"
    /**
     * "ALL" means no company is chosen; the drawer then leaves the company grid without a
     * selection.
     */
    private var companyId = "ALL"
    /**
     * Set in initViewModel and the adapter creators; reading any of these before initViews has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MyCourseViewModel
    lateinit var courseAdapter: MyCourseListItemAdapter

    lateinit var gradeSubjectAdapter: ChooseItemAdapter
    lateinit var courseStatusAdapter: ChooseItemAdapter
    lateinit var companyAdapter: ChooseItemAdapter

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model instance and its LiveData outlive a
        // configuration change; the observers stop with the fragment's lifecycle.
        viewModel = ViewModelProviders.of(this).get(MyCourseViewModel::class.java)
        viewModel.courseData.observe(this, MyCourseObserver(this))
        viewModel.message.observe(this, CourseListObserver2(this))
    }

    private fun resetFilters() {
        // Clears the grade/subject and company grids and restores the subject, grade and
        // course-status defaults; statusFilter, companyId, sortKey and the status grid are left as
        // they were.
        gradeSubjectAdapter.clearSelection()
        companyAdapter.clearSelection()
        subjectId = ""
        courseStatus = "doing"
        gradeId = "ALL"
    }

    private fun loadCourses() {
        // The base class's userDetail decides which panel shows; with a user the list restarts
        // from page 0 using the current filters.
        if (userDetail != null) {
            requireView().findViewById<RelativeLayout>(R.id.myCourseLayout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.myCourseLoginLayout).visibility = View.GONE
            pageIndex = 0
            viewModel.loadMyCourses(pageIndex, userDetail!!.id, sortKey, liveType, statusFilter, companyId)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.myCourseLayout).visibility = View.GONE
            requireView().findViewById<View>(R.id.myCourseLoginLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the drawer grids in step with the filters that were last applied.
     */
    private class DrawerListener(private val fragment: MyCourseFragment) : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

        override fun onDrawerOpened(drawerView: View) {
            fragment.run {
                // On open, re-highlights the status and company that the current filters use, so
                // picks from an earlier, discarded opening do not stay shown.
                courseStatusAdapter.selectByCode(statusFilter)
                if (companyId != "ALL") {
                    companyAdapter.selectByCode(companyId)
                }
            }
        }

        override fun onDrawerClosed(drawerView: View) {
            // A close without filterChanged set counts as a cancel.
            if (!fragment.filterChanged) {
                fragment.resetFilters()
            }
        }

        override fun onDrawerStateChanged(newState: Int) {

        }
    }


    /**
     * Restarts at pageIndex 0. A logged-out user is sent as an empty
     * id.
     */
    fun filterByCompany(companyId: String) {
        // Stored before the request so later loads and the next drawer opening use the same
        // company.
        this.companyId = companyId
        pageIndex = 0
        viewModel.loadMyCourses(pageIndex, userDetail?.id ?: "", sortKey, liveType, statusFilter, companyId)
    }

    /**
     * Only records the choice; no request is made until another load reads companyId.
     */
    fun selectCompany(companyId: String) {
        this.companyId = companyId
    }

    private fun initSubjectAndStatusLists() {
        // Subject and status grids use three columns and the company grid two; each grid gets its
        // own listener that wraps this fragment.
        requireView().findViewById<RecyclerView>(R.id.rvSubject).layoutManager = GridLayoutManager(context, 3)
        gradeSubjectAdapter = ChooseItemAdapter(CourseChooseListener(this))
        requireView().findViewById<RecyclerView>(R.id.rvSubject).adapter = gradeSubjectAdapter
        requireView().findViewById<RecyclerView>(R.id.rvLiveStatus).layoutManager = GridLayoutManager(context, 3)
        courseStatusAdapter = ChooseItemAdapter(CourseChoiceListener(this))
        requireView().findViewById<RecyclerView>(R.id.rvLiveStatus).adapter = courseStatusAdapter
        requireView().findViewById<RecyclerView>(R.id.rvCompany).layoutManager = GridLayoutManager(context, 2)
        companyAdapter = ChooseItemAdapter(CourseChooseListener2(this))
        requireView().findViewById<RecyclerView>(R.id.rvCompany).adapter = companyAdapter
    }

    private fun applyLiveType(liveTypeCode: String) {
        // Switching tabs restarts at page 0 with status "doing" and no status item selected;
        // applyLiveType("ZB"), for example, sends page 0, liveType "ZB", status "doing" and the
        // current company.
        pageIndex = 0
        statusFilter = ""
        liveType = liveTypeCode
        statusFilter = "doing"
        courseStatusAdapter.clearSelection()
        // "ZB" bolds the live label and shows its indicator; any other code does the same for the
        // video label.
        if (liveTypeCode == "ZB") {
            requireView().findViewById<TextView>(R.id.txtLiveType).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            requireView().findViewById<TextView>(R.id.txtVideoType).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<View>(R.id.indexLiveView).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.indexVideoView).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.txtLiveType).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.txtVideoType).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            requireView().findViewById<View>(R.id.indexLiveView).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.indexVideoView).visibility = View.VISIBLE
        }
        viewModel.loadMyCourses(pageIndex, userDetail?.id ?: "", sortKey, liveType, statusFilter, companyId)
    }

    private fun initCourseList() {
        // A vertical list; loading more pages goes through LoadMoreAction, set in initListeners.
        requireView().findViewById<XXXRecyclerView>(R.id.rvCourse).layoutManager = LinearLayoutManager(context)
        courseAdapter = MyCourseListItemAdapter(MyCourseClickListener2(this))
        requireView().findViewById<XXXRecyclerView>(R.id.rvCourse).adapter = courseAdapter
    }

    private fun initListeners() {
        // Most tappable areas go through the base class's setThrottleClickListener, while
        // txtSelect, txtReBack and txtSureOk get plain click listeners; each handler is a separate
        // class given this fragment.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(SwipeRefreshAction(this))
        setThrottleClickListener(requireView().findViewById<LinearLayout>(R.id.llLiveType), LiveTypeSwitchAction(this))
        setThrottleClickListener(requireView().findViewById<LinearLayout>(R.id.llVideoType), VideoTypeSwitchAction(this))
        requireView().findViewById<XXXRecyclerView>(R.id.rvCourse).setOnLoadMoreListener(LoadMoreAction(this))
        setThrottleClickListener(requireView().findViewById<Button>(R.id.btnLogin), MyCourseRefreshAction(this))
        setThrottleClickListener(requireView().findViewById<LinearLayout>(R.id.llSchedule), ShowClassScheduleAction(this))
        setThrottleClickListener(requireView().findViewById<LinearLayout>(R.id.llErrorNote), OpenWebPageAction(this))
        setThrottleClickListener(requireView().findViewById<LinearLayout>(R.id.llExamination), ExamEntryAction(this))
        requireView().findViewById<TextView>(R.id.txtSelect).setOnClickListener(DrawerOpenListener2(this))
        requireView().findViewById<DrawerLayout>(R.id.drawerlayout).addDrawerListener(DrawerListener(this))
        requireView().findViewById<TextView>(R.id.txtReBack).setOnClickListener(CourseRefreshClickListener(this))
        requireView().findViewById<TextView>(R.id.txtSureOk).setOnClickListener(MyCourseClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_course
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        // The view model must exist first because loadCourses calls it; the grids, list and
        // listeners are built after the first request is sent.
        initViewModel()
        loadCourses()
        initSubjectAndStatusLists()
        initCourseList()
        initListeners()
    }

    override fun clearUserDetail() {
        // On sign-out only the panels change: the list is hidden and the login panel shown.
        super.clearUserDetail()
        requireView().findViewById<RelativeLayout>(R.id.myCourseLayout).visibility = View.GONE
        requireView().findViewById<View>(R.id.myCourseLoginLayout).visibility = View.VISIBLE
    }

    override fun refreshUserDetail(event: ResultHolder) {
        super.refreshUserDetail(event)
        // A changed user reloads from page 0, or shows the login panel if userDetail is now null.
        loadCourses()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Checks DataCacheController's cached user rather than the base class field, and only ever
        // hides the list; a present user causes no reload here.
        if (DataCacheController.getInstance().userDetail == null) {
            requireView().findViewById<View>(R.id.myCourseLoginLayout).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.myCourseLayout).visibility = View.GONE
        }
    }
}
