/*
 * Shows a course's chapters and their lessons as an expandable list, followed by a horizontal
 * carousel of recommended lessons that moves on a timer. onViewCreated builds the list from the
 * "data" argument first. Only then does it create the RecommendViewModel, observe its course list
 * and ask it to load courses for firstCode, secondCode and thirdCode. Click handling goes to
 * listener objects constructed with this fragment, and updateChapters lets callers refresh the
 * chapters once the view exists. The timer subscription is held in disposable and released in
 * onDestroy.
 */
package com.work.onlineschool.views.course

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.bean.home.ChapterData
import com.work.onlineschool.bean.home.CourseDetailVideo
import com.work.onlineschool.views.course.recommend.RecommendViewModel
import com.work.onlineschool.views.course.recommend.TuiJianLessonAdapter
import com.work.onlineschool.views.mycourse.VideoLessonAdapter
import com.work.onlineschool.widget.MyRecyclerView

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_recycler_course_detail.*
import io.reactivex.android.schedulers.AndroidSchedulers

import unnamed.AutoScrollConsumer
import unnamed.VideoCourseListObserver
import io.reactivex.disposables.Disposable
import unnamed.GroupClickListener2
import io.reactivex.Observable
import unnamed.ObservableLiveData
import unnamed.ShowAllClickListener
import unnamed.TuiJianItemClickListener
import unnamed.VideoItemListener
import android.arch.lifecycle.ViewModelProviders

class VideoFragment : Fragment() {

    val videoLiveData = ObservableLiveData<CourseDetailVideo>()
    lateinit var mAdapter: VideoLessonAdapter
    lateinit var mTuiJianLessonAdapter: TuiJianLessonAdapter
    /**
     * Holds the interval subscription; startAutoScroll replaces it and onDestroy disposes it,
     * because Observable.interval never completes on its own.
     */
    var disposable: Disposable? = null
    var firstLoad = true
    var currentTab = 0

    lateinit var mRecommendViewModel: RecommendViewModel

    /**
     * Not read from arguments in initViewModel, so loadCourses receives whatever was assigned
     * before onViewCreated, 0 by default.
     */
    var firstCode: Int = 0
    var secondCode: String = ""
    var thirdCode: String = ""

    var appBarLayout: AppBarLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_recycler_course_detail, container, false)
        return root
    }

    override fun onDestroy() {
        // Stops the endless interval; otherwise it would keep delivering ticks after the fragment
        // is gone.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chapterDataList: ArrayList<ChapterData>? = arguments?.getParcelableArrayList<ChapterData>("data")
        // Runs before initViewModel so that mAdapter and mTuiJianLessonAdapter are initialised
        // before the course-list observer, constructed with this fragment, is registered.
        initExpandableList(chapterDataList)

        initViewModel()
    }

    private fun initViewModel() {
        mRecommendViewModel = ViewModelProviders.of(this).get(RecommendViewModel::class.java)


        // Missing arguments fall back to empty strings, so loadCourses always gets non-null codes.
        secondCode = arguments?.getString("itemSecondCode") ?: ""
        thirdCode = arguments?.getString("itemThirdCode") ?: ""

        // Passing the fragment as the lifecycle owner ties delivery to the fragment's lifecycle
        // rather than to its view's.
        mRecommendViewModel.courseListData.observe(this, VideoCourseListObserver(this))

        mRecommendViewModel.loadCourses(firstCode, secondCode, thirdCode)
    }

    fun scrollToTop() {
        nestedScrollView.scrollTo(0, 0)
    }

    /**
     * A value of -1 means no chapter is selected; updateChapters re-expands only when this is 0 or
     * higher.
     */
    var selectedGroup: Int = -1

    private fun initExpandableList(chapterDataList: ArrayList<ChapterData>?) {
        mAdapter = VideoLessonAdapter(VideoItemListener(this))
        expandableListView.setOnGroupClickListener(GroupClickListener2(this))

        mAdapter.updateChapters(chapterDataList)
        expandableListView.setAdapter(mAdapter)

        // Removes the default arrow indicator and the dividers, and opens the first chapter by
        // default.
        expandableListView.setGroupIndicator(null)
        expandableListView.expandGroup(0)
        expandableListView.setDividerHeight(0)

        mTuiJianLessonAdapter = TuiJianLessonAdapter()
        // Inflated without a parent and then appended to llContent below the chapter list.
        val footView = LayoutInflater.from(context).inflate(R.layout.layout_lesson_tuijian, null, false)
        val tuijianRv = footView.findViewById<MyRecyclerView>(R.id.rvTuiJian)
        tuijianRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        tuijianRv.adapter = mTuiJianLessonAdapter
        llContent.addView(footView)
        // Looks up rvTuiJian again; it is the same view as tuijianRv.
        startAutoScroll(footView.findViewById<MyRecyclerView>(R.id.rvTuiJian))

        footView.findViewById<TextView>(R.id.txtShowAll).setOnClickListener(ShowAllClickListener(this))

        mTuiJianLessonAdapter.setItemClickListener(TuiJianItemClickListener(this))
    }


    /**
     * Callable only after onViewCreated, because mAdapter is lateinit and throws if it is accessed
     * earlier.
     */
    fun updateChapters(chapters: ArrayList<ChapterData>?) {
        mAdapter.updateChapters(chapters)

        // Collapse and re-expand the selected chapter so its lessons are redrawn
        if (selectedGroup >= 0) {
            expandableListView.collapseGroup(selectedGroup)
            expandableListView.expandGroup(selectedGroup)
        }
    }

    fun bindAppBarLayout(appbarlayout: AppBarLayout) {
        appBarLayout = appbarlayout
    }

    // Advances the recommended lessons list every 3 seconds on the main thread
    private fun startAutoScroll(footView: RecyclerView) {
        // Disposing first keeps a single timer running if this is called again.
        disposable?.dispose()
        // Ticks 0, 1, 2 and so on start after the first 3 seconds on RxJava's computation
        // scheduler, so observeOn is needed before the consumer touches views.
        disposable = Observable.interval(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AutoScrollConsumer(this, footView))

    }


}
