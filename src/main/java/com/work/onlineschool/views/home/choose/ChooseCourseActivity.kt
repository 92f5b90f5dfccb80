/*
 * Shows a course list with a right-side drawer of filter lists (grade, subject, course type,
 * semester, time, organization) and price fields. initViews reads the launch extras, builds the
 * course and filter RecyclerViews, observes the three data fields of ChooseCourseViewModel, starts
 * its loadCourseByRecord request, and then attaches listener objects, most of which are given this
 * activity. The filter and paging fields are public vars, so the listener and observer classes
 * holding this activity can read and change them. Closing the drawer while isFiltering is false
 * clears part of that state through resetFilters. The companion start methods set the extras read
 * here.
 */
package com.work.onlineschool.views.home.choose

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter

import kotlinx.android.synthetic.main.activity_choose_course.*

import unnamed.ChooseCourseClickListener
import unnamed.ChooseCourseCloseListener
import unnamed.ChooseCourseDrawerListener
import unnamed.CourseFilterClickListener
import unnamed.ChooseCourseItemClickListener
import unnamed.CourseListLoadMoreListener
import unnamed.ChooseCourseDataObserver
import unnamed.GradeItemClickListener
import unnamed.GradeSubjectClickListener
import unnamed.GradeToggleListener
import unnamed.CourseTypeClickListener
import unnamed.ChooseCourseMessageObserver
import unnamed.ChooseOrganizationClickListener
import unnamed.RefreshListener
import unnamed.SelectDataObserver
import unnamed.SemesterClickListener
import unnamed.TimeClickListener
import unnamed.ChooseCourseClickListener2

class ChooseCourseActivity : NewBaseViewActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_choose_course
    }

    /**
     * Re-exposes the inherited getCachedView as public, so classes outside this activity that hold
     * a reference to it can call it.
     */
    public override fun getCachedView(id: Int): View? = super.getCachedView(id)

    lateinit var mGradeAdapter:GradeItemAdapter
    lateinit var mGradeSubjectAdapter:GradeSubjectItemAdapter
    lateinit var mCourseTypeAdapter:ChooseItemAdapter
    lateinit var mSemesterAdapter:ChooseItemAdapter
    lateinit var mTimerAdapter:ChooseItemAdapter
    lateinit var mOrganizationAdapter: ChooseItemAdapter
    lateinit var mCourseAdapter:CommonCourseItemAdapter
    lateinit var mViewModel:ChooseCourseViewModel
    /**
     * String filters start empty, the same value loadCourses sends for an unset filter, and
     * sortType starts at "0", the value resetFilters restores.
     */
    var currentPage=0
    var companyId=0
    var recId = ""
    var recCode = ""
    var lowerPrice=""
    var upperPrice=""
    var sortType="0"
    var courseTypeCode=""
    var gradeCode=""
    var subjectCode=""
    var semesterCode=""
    var organizationCode=""
    var timeCode=""
    var isFiltering=false //是否点击了筛选按钮
    var showOrganization=true

    /**
     * Order matters: readIntentExtras must run before observeViewModel because loadCourseByRecord
     * sends the recCode and companyId it reads, and the lateinit adapters are assigned before the
     * observers that receive this activity are registered.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        readIntentExtras()
        addShowLayout()
        initFilterLists()
        observeViewModel()
        bindListeners()
    }

    /**
     * getStringExtra returns null for a missing key, so the elvis fallbacks keep recId and recCode
     * non-null; companyId falls back to 0 and showOrganization to true, so a launch without the
     * flag shows the organization row.
     */
    private fun readIntentExtras() {
        companyId=intent.getIntExtra("companyId",0)
        recId = intent.getStringExtra("recId")?: ""
        recCode = intent.getStringExtra("recCode")?: ""
        showOrganization=intent.getBooleanExtra("mIsShowOrganization",true)
        if(!showOrganization){
            llOrganization.visibility=View.GONE
            rvOrganization.visibility=View.GONE
        }
    }

    private fun addShowLayout(){
        val title=intent.getStringExtra("title")
        // TextUtils.isEmpty covers both a missing (null) extra and an empty title, and in either
        // case the layout's own title is left in place.
        if(!TextUtils.isEmpty(title)){
            titleBar.title.text=title
        }

        rvCourse.layoutManager=LinearLayoutManager(this)
        mCourseAdapter= CommonCourseItemAdapter(ChooseCourseItemClickListener(this))
        rvCourse.adapter=mCourseAdapter
    }

    private fun observeViewModel(){
        // ViewModelProviders returns the same view model across configuration changes, but
        // loadCourseByRecord below still runs on every initViews call.
        mViewModel = ViewModelProviders.of(this).get(ChooseCourseViewModel::class.java)
        mViewModel.courseData.observe(this, ChooseCourseDataObserver(this))
        mViewModel.selectData.observe(this,SelectDataObserver(this))
        mViewModel.messageData.observe(this,ChooseCourseMessageObserver(this))
        mViewModel.loadCourseByRecord(recCode,companyId)
    }

    private fun initFilterLists(){
        // Grades form a 4-column grid, subjects a single horizontal row, course type, semester and
        // time 3 columns each, and organizations 2 columns.
        rvGrade.layoutManager= GridLayoutManager(this,4)
        mGradeAdapter= GradeItemAdapter(GradeItemClickListener(this))
        rvGrade.adapter=mGradeAdapter

        rvGradeSubject.layoutManager= LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mGradeSubjectAdapter= GradeSubjectItemAdapter(GradeSubjectClickListener(this))
        rvGradeSubject.adapter=mGradeSubjectAdapter

        rvCourseType.layoutManager= GridLayoutManager(this,3)
        mCourseTypeAdapter= ChooseItemAdapter(CourseTypeClickListener(this))
        rvCourseType.adapter=mCourseTypeAdapter

        rvSemester.layoutManager= GridLayoutManager(this,3)
        mSemesterAdapter= ChooseItemAdapter(SemesterClickListener(this))
        rvSemester.adapter=mSemesterAdapter

        rvTime.layoutManager= GridLayoutManager(this,3)
        // TimeClickListener is the only listener in this method built without the activity.
        mTimerAdapter= ChooseItemAdapter(TimeClickListener())
        rvTime.adapter=mTimerAdapter

        rvOrganization.layoutManager= GridLayoutManager(this,2)
        mOrganizationAdapter= ChooseItemAdapter(ChooseOrganizationClickListener(this))
        rvOrganization.adapter=mOrganizationAdapter

    }

    private fun bindListeners(){
        titleBar.backImg.setOnClickListener(ChooseCourseCloseListener(this))

        //点击筛选按钮事件监听
        txtSelect.setOnClickListener(ChooseCourseDrawerListener(this))

        //底层全屏监听
        transparentView.setOnClickListener(ChooseCourseClickListener2(this))

        //点击年级监听
        txtGrade.setOnClickListener(GradeToggleListener(this))

        //下拉刷新监听
        refreshLayout.setOnRefreshListener(RefreshListener(this))

        //上拉加载监听
        rvCourse.setOnLoadMoreListener(CourseListLoadMoreListener(this))

        //筛选弹出框收起监听
        drawerlayout.addDrawerListener(object :DrawerLayout.DrawerListener{

            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                //如果不是点击的确定而是通过滑动收起则重置所有的条件
                if(!isFiltering){
                    resetFilters()
                }
            }
        })

        //筛选确定按钮
        txtSureOk.setOnClickListener(CourseFilterClickListener(this))

        //重置按钮
        txtReBack.setOnClickListener(ChooseCourseClickListener(this))
    }

    /**
     * Clears the course type, semester and organization selections, both price inputs and their
     * fields, and sortType; the grade, subject and time adapters and fields such as courseTypeCode
     * or gradeCode are left unchanged.
     */
    fun resetFilters(){
        mCourseTypeAdapter.clearSelection()
        mSemesterAdapter.clearSelection()
        mOrganizationAdapter.clearSelection()

        edtLowerPrice.setText("")
        edtHeightPrice.setText("")
        lowerPrice = ""
        upperPrice = ""
        sortType="0"//重置
    }

    /**
     * 在筛选后点击返回需要监听手机返回键
     */
    override fun onBackPressed() {
        // With the right drawer open, Back only closes it, and onDrawerClosed then runs the same
        // isFiltering check as a swipe-close.
        if (drawerlayout.isDrawerOpen(Gravity.RIGHT)){
            drawerlayout.closeDrawer(Gravity.RIGHT)
            return
        }
        super.onBackPressed()
    }

    /**
     * 点击年级显示、隐藏年级列表
     */
    fun toggleGradePanel(visibility:Int){
        rvGrade.visibility=visibility
        // The transparent layer shows and hides with the grade list, so a tap outside the list
        // reaches ChooseCourseClickListener2.
        transparentView.visibility=visibility
        // Any value other than View.GONE, including View.INVISIBLE, gets the up arrow.
        var drawable = ContextCompat.getDrawable(this, R.drawable.ic_school_arrow_up)
        if(View.GONE==visibility){
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_school_arrow_down)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set first; the !!
        // throws if the resource cannot be loaded.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        txtGrade.setCompoundDrawables(null, null, drawable, null)
    }

    companion object {
        /**
         * start and startWithRecCode both set mIsShowOrganization to false, which hides the
         * organization filter.
         */
        fun start(context:Context,title:String,companyId:Int){
            val intent= Intent(context,ChooseCourseActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("companyId",companyId)
            intent.putExtra("mIsShowOrganization",false)
            context.startActivity(intent)
        }

        fun startWithRecCode(context:Context,title:String,companyId:Int,recCode:String){
            val intent= Intent(context,ChooseCourseActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("companyId",companyId)
            intent.putExtra("recCode",recCode)
            intent.putExtra("mIsShowOrganization", false)
            context.startActivity(intent)
        }
        /**
         * Sends no companyId, so it reads back as 0, and no organization flag, so the organization
         * filter stays visible; recId is put as a String because readIntentExtras reads it with
         * getStringExtra, which returns null for an Int extra.
         */
        fun startWithRecId(context:Context,title:String, recId:Int,recCode:String) {
            val intent = Intent(context, ChooseCourseActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("recId",recId.toString())
            intent.putExtra("recCode",recCode)
            context.startActivity(intent)
        }
    }
}
