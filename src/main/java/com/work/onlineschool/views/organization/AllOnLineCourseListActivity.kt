/*
 * Shows a vertical list of online courses for one relation id passed in the launching intent.
 * initData reads the id, sets the title, wires the recycler view to this activity's adapter and
 * sends one request. The request runs on an RxJava io thread, and its result or error goes on the
 * main thread to consumers built with this activity. The companion start method writes the id
 * under the same "relationId" key that initData reads.
 */
package com.work.onlineschool.views.organization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.views.organization.adapter.AllOnLineCourseAdapter
import kotlinx.android.synthetic.main.activity_all_course.*
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.CourseListErrorConsumer
import unnamed.CourseListSuccessConsumer
import unnamed.CourseRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.OnlineSchoolApi
import unnamed.OrganizationCodes
import io.reactivex.schedulers.Schedulers

class AllOnLineCourseListActivity : BaseViewActivity<BasePresenter<BaseView>>() {

    var page = 0
    var adapter = AllOnLineCourseAdapter(ArrayList())
    var relationId = 0

    fun handleData(data: Any?) {
    }

    fun handleError(message: String?) {
    }

    override fun getLayoutId() = R.layout.activity_all_course

    override fun onPreCreate() {
    }

    override fun initData(bundle: Bundle?) {
        // Falls back to 0 when the extra is missing, so a launch that skips start requests courses
        // for relationId 0.
        relationId = intent.getIntExtra("relationId", 0)
        title_bar.setTitleTxt("线上课程")
        initRecyclerView()
        // Runs after relationId is set, because loadCourses sends that value with the request.
        loadCourses()

        OrganizationCodes.helper.observeOrganization(lifecycle, OrganizationCodes.codeThousandSeven, OrganizationCodes.codeOne, "", relationId.toString())
    }

    private fun initRecyclerView() {
        recycler_view.apply {
            setLoadable(false)
            layoutManager = LinearLayoutManager(this@AllOnLineCourseListActivity, LinearLayoutManager.VERTICAL, false)
            // Inside apply the bare name adapter means the RecyclerView's own property, so the
            // activity's field has to be qualified with this@.
            adapter = this@AllOnLineCourseListActivity.adapter
            // The listener is installed even though loading more was just switched off with
            // setLoadable(false).
            setOnLoadMoreListener(CourseRefreshListener(this@AllOnLineCourseListActivity))
        }
    }

    fun loadCourses() {
        // Sends the current page and relationId; subscribeOn moves the network call to
        // Schedulers.io(), and observeOn makes both consumers run on the main thread.
        OnlineSchoolApi.getInstance()
                .getOnlineCourses(page, relationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseListSuccessConsumer(this), CourseListErrorConsumer(this))
    }

    companion object Launcher {
        fun start(context: Context, relationId: Int) {
            val intent = Intent(context, AllOnLineCourseListActivity::class.java)
            intent.putExtra("relationId", relationId)
            context.startActivity(intent)
        }
    }
}
