/*
 * Shows a month calendar above a vertical list of live lessons for the current user, with both
 * filled in from a presenter. initData first builds the calendar view and adapter, then attaches
 * the click listeners (which dereference both with !!), then sends two presenter requests.
 * onLiveLessonUpdated marks lesson dates on the calendar and selects the server's "today".
 * onLiveLesson fills the list or shows the empty view, and onError clears the list. The
 * companion's static accessors let code outside the class read an activity's private calendar
 * view, presenter and user bean.
 */
package com.work.onlineschool.views.track

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.bean.track.LiveLesson
import com.work.onlineschool.views.track.adapter.RecyLiveAdapter
import com.work.onlineschool.widget.calendar.WCanlendarView
import kotlinx.android.synthetic.main.activity_classschedule.*
import unnamed.BackClickListener
import unnamed.CalendarClickListener
import unnamed.CalendarDay
import unnamed.CalendarPageSelectListener
import unnamed.LiveLessonCallbacks
import unnamed.LiveLessonPresenter
import unnamed.ScheduleCalendarClickListener
import unnamed.ScheduleDateSelectListener
import unnamed.ScheduleItemClickListener
import unnamed.TimeFormatter
import unnamed.TodayClickListener
import java.util.Calendar

class ClassScheduleActivity : BaseViewActivity<LiveLessonPresenter>(), LiveLessonCallbacks.LiveLessonListener {

    /**
     * Null until initEmptyViews runs; every later use dereferences it with !!, so nothing may
     * touch it earlier.
     */
    private var calendarView :WCanlendarView? = null
    private var adapter : RecyLiveAdapter? = null
    /**
     * Handed to the adapter at construction; later contents arrive through adapter.replaceData
     * rather than writes to this list here.
     */
    private var courseList = ArrayList<LiveLesson.StudentCourseVo>()

    companion object Launcher {
        @JvmStatic fun getCalendarView(a: ClassScheduleActivity) = a.calendarView
        @JvmStatic fun getPresenter(a: ClassScheduleActivity) = a.presenter
        @JvmStatic fun getUserBean(a: ClassScheduleActivity) = a.mUserBean
        fun start(context : Context){
            val intent = Intent(context ,ClassScheduleActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_classschedule
    }

    /**
     * Order matters: setTransparentStatusBar calls adapter!! and calendarView!!, which throw
     * unless initEmptyViews has already created them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initEmptyViews()
        setTransparentStatusBar()
        // The two requests differ only in the extra true argument to the flagged variant.
        presenter.onLessonSavedWithFlag(mUserBean.id, mUserBean.stuId,"",true)
        presenter.onLessonSaved(mUserBean.id, mUserBean.stuId,"")
    }

    private fun setTransparentStatusBar() {
        ibtn_back_schedule.setOnClickListener(BackClickListener(this))
        ibtn_premonth_schedule.setOnClickListener(ScheduleCalendarClickListener(this))
        ibtn_nextmonth_schedule.setOnClickListener(CalendarClickListener(this))
        imgGoToday.setOnClickListener(TodayClickListener(this))
        calendarView!!.setOnCanlendarPageSelectListener(CalendarPageSelectListener(this))
        calendarView!!.setOnCanlendarItemListener(ScheduleDateSelectListener(this))
        adapter!!.setOnItemClickListener(ScheduleItemClickListener(this))
    }

    /**
     * The safe call means nothing happens if the empty view is absent from the layout.
     */
    private fun setNoDataVisible(noData:Boolean){
        if(noData){
            val emptyView = ll_nodata_schedule
            emptyView?.visibility = View.VISIBLE

        }else{
            val emptyView = ll_nodata_schedule
            emptyView?.visibility = View.GONE
        }

    }
    private fun initEmptyViews(){
        calendarView = WCanlendarView(this@ClassScheduleActivity)
        adapter = RecyLiveAdapter(courseList)
        rcy_schedule.layoutManager = LinearLayoutManager(this@ClassScheduleActivity,LinearLayoutManager.VERTICAL,false)
        rcy_schedule.adapter = adapter
        // the calendar is shown above the lesson list
        rcy_schedule.a(calendarView)
        rcy_schedule.setLoadable(false)
        // The title is the calendar's current year and month, each followed by its CJK unit
        // character.
        tv_title_schedule.text = "${calendarView!!.currentYear}年${calendarView!!.currentMonth}月"
    }

    override fun onPreCreate() {
        presenter = LiveLessonPresenter()
    }

    override fun onLiveLessonUpdated(data: LiveLesson,restore:Boolean) {
        val calendarBeans = data.resultList
        val schemeCollection = ArrayList<CalendarDay>()
        // resultList must be non-null or !! throws; an empty list just marks no dates.
        for (i in 0.until(calendarBeans!!.size)){
            val date = TimeFormatter.parseDate(calendarBeans[i].dateStr)
            val calculate = Calendar.getInstance()
            calculate.time = date
            val calendarDay = CalendarDay().apply {
                year = calculate.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so +1 stores 1 to 12, e.g. March reads 2 and is
                // stored as 3.
                month = calculate.get(Calendar.MONTH) + 1
                // Calendar.DATE is the day of the month.
                day = calculate.get(Calendar.DATE)
            }
            schemeCollection.add(calendarDay)
        }
        // "Today" comes from the response's today string, not the device clock.
        val curCalendar = CalendarDay()
        curCalendar.apply {
            val date = TimeFormatter.parseDate(data.today)
            val calculate = Calendar.getInstance()
            calculate.time = date
            year = calculate.get(Calendar.YEAR)
            month = calculate.get(Calendar.MONTH) + 1
            day = calculate.get(Calendar.DATE)
            isCurrentDay = true
        }
        calendarView!!.selectDay(curCalendar,false)
        // Today is selected before the lesson dates are set as scheme dates.
        calendarView!!.setSchemeDate(schemeCollection)
        // Only when restore is true does the calendar move to today's month; otherwise it keeps
        // the month it is showing.
        if (restore) {
            calendarView!!.jumpToMonth(curCalendar.year, curCalendar.month)
        }

    }

    override fun onLiveLesson(data: LiveLesson) {
        val curLessonCollection = data.courseList
        // A null list and an empty list both count as no lessons.
        if (curLessonCollection != null && curLessonCollection.size > 0){
            adapter?.replaceData(curLessonCollection)
            setNoDataVisible(false)
        }else{
            adapter?.clearData()
            setNoDataVisible(true)
        }
    }

    /**
     * Errors look the same as an empty result; errMsg is not shown.
     */
    override fun onError(errMsg: String?) {
        adapter?.clearData()
        setNoDataVisible(true)
    }

    override fun onMessage(message: String?) {
    }

    fun onDataChanged(type: Any?) {
    }

    override fun onComplete() {
    }

}
