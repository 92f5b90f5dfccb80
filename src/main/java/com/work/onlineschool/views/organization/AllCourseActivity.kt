/*
 * Lists all courses for one relation id and type flag. It requests a page from
 * OnlineSchoolApi.getAllCourses and passes the result to AllCourseLoadConsumer, or an error to
 * CourseLoadErrorConsumer, each given this activity. The page requested depends only on the page
 * field at call time, so whatever triggers a load must set page first. onRefresh resets page to 0,
 * and load-more goes through AllCourseLoadListener. Load-more starts switched off when the list is
 * set up.
 */
package com.work.onlineschool.views.organization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.views.organization.adapter.AllCourseAdapter

import kotlinx.android.synthetic.main.activity_all_course.*

import unnamed.AllCourseLoadConsumer
import unnamed.AllCourseLoadListener
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.CourseLoadErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.OnlineSchoolApi
import unnamed.OrganizationCodes
import io.reactivex.schedulers.Schedulers

class AllCourseActivity : BaseViewActivity<BasePresenter<BaseView>>() {

    /**
     * These fields are public, so objects given this activity can read and change them.
     */
    var typeFlag = 0
    var relationId = 0
    var page = 0
    /**
     * The adapter is created with an empty list along with the activity, before any data arrives.
     */
    var adapter = AllCourseAdapter(ArrayList())

    override fun onPreCreate() {
    }

    override fun onRefresh() {
        super.onRefresh()
        page = 0
        loadRecycelViewData()
    }

    override fun onDataLoaded(data: Any?) {
    }

    fun onDataError(error: String?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both extras default to 0 when missing, and the first page loads right after the list is
        // set up.
        typeFlag = intent.getIntExtra("typeFlag", 0)
        relationId = intent.getIntExtra("relationId", 0)
        initRecyclerView()
        loadRecycelViewData()
        OrganizationCodes.observeOrganization(lifecycle, OrganizationCodes.codeThousandFive, "2", "", relationId.toString())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_course
    }

    private fun initRecyclerView() {
        recycler_view.setLoadable(false)
        recycler_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view.adapter = adapter
        recycler_view.setOnLoadMoreListener(AllCourseLoadListener(this))
    }

    /**
     * Requests whatever page the page field holds and never changes page itself.
     */
    fun loadRecycelViewData() {
        // The request is subscribed on Schedulers.io() and results are delivered on AndroidSchedulers.mainThread(). Both
        // consumers receive this activity.
        OnlineSchoolApi.getInstance().getAllCourses(page, typeFlag, relationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AllCourseLoadConsumer(this), CourseLoadErrorConsumer(this))
    }

    companion object {

        /**
         * Uses plain startActivity, so no result comes back to the caller.
         */
        fun start(context: Context, typeFlag: Int, relationId: Int) {
            val intent = Intent(context, AllCourseActivity::class.java)
            intent.putExtra("typeFlag", typeFlag)
            intent.putExtra("relationId", relationId)
            context.startActivity(intent)
        }
    }
}
