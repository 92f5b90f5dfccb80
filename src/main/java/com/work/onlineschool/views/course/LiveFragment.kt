/*
 * Lists a course's live sessions from the "data" argument in an XXXRecyclerView and adds a
 * horizontal strip of recommended lessons to it. onViewCreated builds the list and the strip
 * first. It then creates RecommendViewModel, observes its course list through CourseListObserver3
 * and loads courses for categoryId and the two item codes from the arguments. A 3-second interval
 * drives LiveAutoScroller over the strip until onDestroy. liveResult goes to LiveAdapter and is
 * also returned by getLiveResult, and updateLiveList swaps the adapter's data in place.
 */
package com.work.onlineschool.views.course

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.bean.home.CourseDetailLive
import com.work.onlineschool.bean.home.LiveViewModelBean
import com.work.onlineschool.views.course.adapter.LiveAdapter
import com.work.onlineschool.views.course.recommend.RecommendViewModel
import com.work.onlineschool.views.course.recommend.TuiJianLessonAdapter
import com.work.onlineschool.widget.MyRecyclerView
import com.xxxrecylcerview.XXXRecyclerView
import java.util.concurrent.TimeUnit
import unnamed.CourseListObserver3
import unnamed.ObservableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.LiveAutoScroller
import unnamed.LiveItemClickListener
import unnamed.LiveRecommendClickListener
import io.reactivex.disposables.Disposable
import android.arch.lifecycle.ViewModelProviders
import io.reactivex.Observable

class LiveFragment : Fragment() {

    lateinit var recommendViewModel: RecommendViewModel
    lateinit var recommendAdapter: TuiJianLessonAdapter
    lateinit var recommendDisposable: Disposable
    /**
     * Created once with the fragment, so LiveAdapter and callers of getLiveResult hold the same
     * object.
     */
    private val liveResult = ObservableLiveData<LiveViewModelBean>()
    var thirdCode: String = ""
    var secondCode: String = ""
    /**
     * Not set in this class; initRecommend passes whatever it holds at that moment, which is 0
     * unless it was assigned earlier.
     */
    var categoryId = 0
    var firstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycler_course_live_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The strip and recommendAdapter are built before initRecommend starts loading
        // recommendations.
        setupLiveList(arguments?.getParcelableArrayList("data"))
        initRecommend()
    }

    private fun initRecommend() {
        recommendViewModel = ViewModelProviders.of(this).get(RecommendViewModel::class.java)
        // Missing codes fall back to empty strings.
        secondCode = arguments?.getString("itemSecondCode") ?: ""
        thirdCode = arguments?.getString("itemThirdCode") ?: ""
        recommendViewModel.courseListData.observe(this, CourseListObserver3(this))
        recommendViewModel.loadCourses(categoryId, secondCode, thirdCode)
    }

    fun getLiveResult(): ObservableLiveData<LiveViewModelBean> {
        return liveResult
    }

    fun scrollToTop() {
        var recyclerView = view?.findViewById<XXXRecyclerView>(R.id.recycler_view)
        // The safe calls make this a no-op when the fragment has no view.
        recyclerView?.smoothScrollToPosition(0)
    }

    var lastPosition = 0

    private fun setupLiveList(list: ArrayList<CourseDetailLive>?) {

        // view is non-null here because this runs from onViewCreated.
        view!!.findViewById<XXXRecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<XXXRecyclerView>(R.id.recycler_view).adapter = LiveAdapter(liveResult, list)
        view!!.findViewById<XXXRecyclerView>(R.id.recycler_view).setLoadable(false)


        recommendAdapter = TuiJianLessonAdapter()
        // Inflated without a parent, so the layout_ attributes on the root from XML are not
        // applied.
        val recommendView = LayoutInflater.from(context).inflate(R.layout.layout_lesson_tuijian, null, false)
        recommendView.findViewById<MyRecyclerView>(R.id.rvTuiJian).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recommendView.findViewById<MyRecyclerView>(R.id.rvTuiJian).adapter = recommendAdapter
        view!!.findViewById<XXXRecyclerView>(R.id.recycler_view).b(recommendView)
        subscribeAutoScroll(recommendView.findViewById<MyRecyclerView>(R.id.rvTuiJian))
        recommendView.findViewById<TextView>(R.id.txtShowAll).setOnClickListener(LiveRecommendClickListener(this))
        recommendAdapter.setItemClickListener(LiveItemClickListener(this))
    }

    fun updateLiveList(list: ArrayList<CourseDetailLive>?) {
        // Returns early when the view is not yet created or already destroyed; otherwise the
        // adapter must be the LiveAdapter set in setupLiveList.
        view?.findViewById<XXXRecyclerView>(R.id.recycler_view) ?: return
        val adapter = view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter as LiveAdapter
        adapter.replaceData(list)
    }

    private fun subscribeAutoScroll(recommendRecyclerView: RecyclerView) {
        // Emits a tick every 3 seconds to LiveAutoScroller on the AndroidSchedulers.mainThread() scheduler. It is
        // disposed when a new view replaces it or in onDestroy, so one ticker runs for the fragment's whole life.
        if (::recommendDisposable.isInitialized) recommendDisposable.dispose()
        // interval sends its first tick 3 seconds after subscribing, then at 6 s, 9 s and so on,
        // on RxJava's computation scheduler until observeOn moves it.
        recommendDisposable = Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
            LiveAutoScroller(
                this,
                recommendRecyclerView
            )
        )
    }

    override fun onDestroy() {
        // Stops the ticker so LiveAutoScroller gets no ticks after the fragment is destroyed.
        recommendDisposable.dispose()
        super.onDestroy()
    }
}
