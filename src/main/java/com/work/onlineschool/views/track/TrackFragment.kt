/*
 * Runs the learning-track tab: it shows either a login prompt or the user's study counters,
 * interest chart, exam badge and a horizontal list of classes. onResume and onHiddenChanged each
 * ask the presenter for track data for the cached user's id, but only while logged in and not
 * hidden. The hidden field carries the last hidden state from onHiddenChanged to onResume.
 * onTrackLoaded fills the views from a TrackBean, while showMessage and clearUserDetail reset them
 * to zero or empty states. The userCode from the latest load can be read through the static
 * companion accessor.
 */
package com.work.onlineschool.views.track

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewFragment
import com.work.onlineschool.bean.course.MyClassBean
import com.work.onlineschool.bean.track.TrackBean
import com.work.onlineschool.views.track.adapter.RcyTrackAdapter
import kotlinx.android.synthetic.main.fragment_track.*
import unnamed.CollectClickListener
import unnamed.DataCacheController
import unnamed.ErrorNoteClickListener
import unnamed.LoginUtils
import unnamed.MyClassClickListener
import unnamed.MyExaminationClickListener
import unnamed.NoLoginClickListener
import unnamed.TrackCallbacks
import unnamed.TrackClassItemListener
import unnamed.TrackHistoryClickListener
import unnamed.TrackPresenter

class TrackFragment :BaseViewFragment<TrackPresenter>(), TrackCallbacks.TrackListener {

    companion object {
        @JvmStatic fun getUserCode(f: TrackFragment) = f.userCode
    }

    private var adapter: RcyTrackAdapter? = null
    /**
     * Stays empty until a load arrives, and a null userCode from the data is also stored as empty.
     */
    private var userCode = ""
    /**
     * Set in onHiddenChanged and checked in onResume, so a fragment hidden by its host does not
     * reload on resume.
     */
    private var hidden = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_track
    }

    /**
     * Any presenter message is shown as a short toast and then leaves the stats, chart and list in
     * their empty state.
     */
    override fun showMessage(msg: String) {
        Toast.makeText(activity,msg, Toast.LENGTH_SHORT).show()
        showEmptyStats()
    }

    override fun clearUserDetail() {
        showNotLoggedIn2()
    }

    /**
     * Reloads each time the fragment becomes visible and the user is logged in; unlike onResume,
     * it does not switch the login and logged-in layouts.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (!hidden) {
            if (LoginUtils.isLoggedIn()) {
                val userBean =
                    DataCacheController.getInstance().userDetail
                presenter.loadTrackData(userBean.id)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (LoginUtils.isLoggedIn()) {
            // The login and logged-in layouts are switched even when hidden, but data is only
            // requested when not hidden.
            rl_no_login_track.visibility = View.GONE
            ll_has_login_tarck.visibility = View.VISIBLE
            if (!hidden) {
                val userBean =
                    DataCacheController.getInstance().userDetail
                presenter.loadTrackData(userBean.id)
            }

        } else {
            showNotLoggedIn2()
        }

    }



    override fun onPreInit() {
        presenter = TrackPresenter()
    }

    /**
     * The adapter starts empty and must exist before setupClickListeners, which dereferences it
     * with !!.
     */
    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        val list = ArrayList<MyClassBean>()
        adapter = RcyTrackAdapter(list)
        rcy_track.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        rcy_track.adapter = adapter

        setupClickListeners()
    }


    private fun setupClickListeners() {
        btn_no_login_track.setOnClickListener(NoLoginClickListener(this))
        adapter!!.setOnItemClickListener(TrackClassItemListener(this))
        txt_my_class.setOnClickListener(MyClassClickListener(this))
        rlToExamination.setOnClickListener(MyExaminationClickListener(this))
        tv_error_note_track.setOnClickListener(ErrorNoteClickListener(this))
        tv_leasson_collect_track.setOnClickListener(CollectClickListener(this))
        txt_record_track.setOnClickListener(TrackHistoryClickListener(this))
    }




    override fun onTrackLoaded(data: TrackBean) {
        userCode = data.userCode ?: ""
        // Each number is shown through toString; appending an empty string changes nothing.
        tv_study_totletime_track.text = data.studyTime.toString() + ""
        study_totleday_track.text = data.studyDay.toString() + ""
        tv_complete_leasson_track.text = data.finishCourse.toString() + ""
        tv_score_track.text = data.integral.toString() + ""
        val studyInterests = data.studyInterest
        // A null or empty interest list shows the no-data text instead of the pie chart.
        if (studyInterests == null || studyInterests.size == 0) {
            tv_nodata_char_track.visibility = View.VISIBLE
            piechar_track.visibility = View.GONE
        } else {
            tv_nodata_char_track.visibility = View.GONE
            piechar_track.visibility = View.VISIBLE
            piechar_track.setup(data.studyInterest)

        }
        val examState = data.myExamState
        // The badge shows only when myExamState is exactly 1; null or any other value hides it.
        iv_new_examination.visibility = if (examState != null && examState == 1) View.VISIBLE else View.GONE
        val courseLesson = data.myCourseData
        showCourses(courseLesson)
    }

    private fun showCourses(classList: List<MyClassBean>?) {
        // A null or empty class list hides the list and shows the no-track text.
        if (classList == null || classList.isEmpty()) {
            showNoTrackState()
        } else {
            tv_notrack_track.visibility = View.GONE
            rcy_track.visibility = View.VISIBLE
            adapter!!.replaceData(classList)
        }
    }

    /**
     * Zeroes the four counters but leaves the chart and class list as they were, unlike
     * showEmptyStats.
     */
    private fun showNotLoggedIn2() {
        val rlNoLogin =
            rl_no_login_track
        rlNoLogin.visibility = View.VISIBLE
        val llHasLogin =
            ll_has_login_tarck
        llHasLogin.visibility = View.GONE
        tv_study_totletime_track.text = "0"
        study_totleday_track.text = "0"
        tv_complete_leasson_track.text = "0"
        tv_score_track.text = "0"
    }

    private fun showNoTrackState() {
        val noTrack =
            tv_notrack_track
        noTrack.visibility = View.VISIBLE
        val rcyTrack =
            rcy_track
        rcyTrack.visibility = View.GONE
    }

    /**
     * Used after a presenter message; it zeroes the counters, hides the chart and list, and leaves
     * the login layouts unchanged.
     */
    private fun showEmptyStats() {

        tv_study_totletime_track.text = "0"
        study_totleday_track.text = "0"
        tv_complete_leasson_track.text = "0"
        tv_score_track.text = "0"
        tv_nodata_char_track.visibility = View.VISIBLE
        piechar_track.visibility = View.GONE
        showNoTrackState()
    }

    override fun onMessage(message: String?) {
    }

    override fun onDataChanged(type: Any?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
