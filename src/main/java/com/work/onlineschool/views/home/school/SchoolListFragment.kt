/*
 * Shows the schools of one company type inside a pager page. The type code and the app code come
 * from the arguments the activity sets. The fragment keeps its own fragment-scoped
 * SchoolViewModel, separate from the activity's. It loads once on its own: in initViews if the
 * page is already visible, otherwise in setUserVisibleHint when the page is first shown, and
 * firstLoad blocks a second automatic load. Results go to SchoolListObserver3 and pull-to-refresh
 * goes to SchoolRefreshListener, and both are given the fragment.
 */
package com.work.onlineschool.views.home.school

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewFragment
import com.work.onlineschool.bean.myschool.SchoolListBean
import android.arch.lifecycle.ViewModelProviders
import unnamed.SchoolListObserver3
import unnamed.SchoolRefreshListener

class SchoolListFragment : NewBaseViewFragment() {

    private lateinit var mSchoolAdapter: SchoolItemAdapter
    private var companyTypeCode: String = ""
    private var sysDictAppCode: String = ""
    private var firstLoad = true
    var viewModel: SchoolViewModel? = null

    /**
     * Before initViews there is no view model yet: the page loads in initViews if it is visible
     * then, or here once it is shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            //可见
            if (firstLoad && isVisibleToUser && viewModel != null) {
                viewModel?.loadSchools(companyTypeCode)
                firstLoad = false
            }
        }
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {

        // Missing arguments give an empty code, the same code the first pager page loads with.
        companyTypeCode = arguments?.getString("companyTypeCode") ?: ""
        sysDictAppCode = arguments?.getString("sysDictAppCode") ?: ""

        requireView().findViewById<RecyclerView>(R.id.rvSchool).layoutManager =
            LinearLayoutManager(activity)
        mSchoolAdapter = SchoolItemAdapter(sysDictAppCode)
        requireView().findViewById<RecyclerView>(R.id.rvSchool).adapter = mSchoolAdapter

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(SchoolRefreshListener(this))

        // Scoped to this fragment, so each page has its own view model and its own data.
        viewModel = ViewModelProviders.of(this).get(SchoolViewModel::class.java)
        viewModel?.schoolData?.observe(this, SchoolListObserver3(this))

        viewModel?.messageData?.observe(this, Observer {
        })

        // Clearing firstLoad here stops setUserVisibleHint from loading the same page again.
        if (userVisibleHint) {
            //可见
            viewModel?.loadSchools(companyTypeCode)
            firstLoad = false
        }
    }

    companion object {
        @JvmStatic fun getViewModel(f: SchoolListFragment) = f.viewModel
        @JvmStatic fun getCompanyTypeCode(f: SchoolListFragment) = f.companyTypeCode
        @JvmStatic fun getSchoolAdapter(f: SchoolListFragment) = f.mSchoolAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_school_list_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
