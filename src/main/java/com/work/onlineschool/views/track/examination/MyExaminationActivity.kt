/*
 * Shows the user's exams in two tabs, pending first and finished second, by pairing a ViewPager of
 * two fragments with a TabLayout whose tabs use a custom text layout. It also keeps a list of
 * years and shows a bottom-anchored year picker dialog. Years arrive through updateYears, and
 * addShowLayout builds the dialog once and reuses it afterwards. The companion functions expose
 * private members and the picker as JVM statics so the listener classes wired in initViews can
 * reach them. The title bar's right image stays hidden until showYearFilter makes it visible.
 */
package com.work.onlineschool.views.track.examination

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.home.adapter.FragmentAdapter

import java.util.ArrayList
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_examination_layout.*

import unnamed.BackClickListener3
import unnamed.ExamTabSelectedListener
import unnamed.ExaminationDialogDismissListener
import unnamed.RightImageClickListener
import unnamed.ScreenUtils
import unnamed.SureClickListener

class MyExaminationActivity : NewBaseViewActivity() {

    /**
     * Static accessors for callers outside the class; showYearFilter reads titleBar, so it only
     * works after the layout is set.
     */
    companion object {
        @JvmStatic fun getDialog(a: MyExaminationActivity) = a.dialog
        @JvmStatic fun getYearAdapter(a: MyExaminationActivity) = a.yearAdapter
        @JvmStatic fun getFinishFragment(a: MyExaminationActivity) = a.finishFragment
        @JvmStatic fun addShowLayout(a: MyExaminationActivity) = a.addShowLayout()
        @JvmStatic fun showYearFilter(a: MyExaminationActivity, show: Boolean) {
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the title bar.
            a.titleBar.rightImg.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_examination_layout
    }

    private var finishFragment: FinishExaminationFragment? = null
    private var todoFragment: TodoExaminationFragment? = null
    private val tabTitles = arrayListOf("待考", "已考")
    /**
     * Read by addShowLayout to decide whether the picker can open, and handed to ChooseYearAdapter
     * when the dialog is first built.
     */
    private val years = ArrayList<String>()

    var dialog: AlertDialog? = null
    private var yearAdapter: ChooseYearAdapter? = null


    // 更新年份数据源
    fun updateYears(list: ArrayList<String>?) {
        // The type check also rejects null, so a null or empty list keeps the previous years
        // untouched.
        if (list is ArrayList<String> && list.isNotEmpty()) {
            years.clear()
            years.addAll(list)
            // Before the dialog exists yearAdapter is null, so only the years list is updated; the
            // adapter is later created from that list.
            yearAdapter?.fillData(list)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only request code 100 with RESULT_OK is handled, and it just logs.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Log.e("dev", "-----act-----")
        }
    }

    override fun initViews(bundle: Bundle?) {
        titleBar.backImg.setOnClickListener(BackClickListener3(this))
        finishFragment = FinishExaminationFragment()
        todoFragment = TodoExaminationFragment()
        val fragments = ArrayList<Fragment>()

        // Adding order fixes each fragment's tab position.
        fragments.add(todoFragment!!)
        fragments.add(finishFragment!!)
        //设置适配器
        vpContent.adapter = FragmentAdapter(supportFragmentManager, fragments, tabTitles)
        //将ViewPager与TabLayout进行绑定
        tabLayout.setupWithViewPager(vpContent)
        //绑定布局
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                val tabView =
                    LayoutInflater.from(this).inflate(R.layout.tab_layout_item, null)
                val tabTv = tabView.findViewById<TextView>(R.id.textview)
                tabTv.text = tabTitles[i]
                tab.customView = tabView
            }
        }
        tabLayout.addOnTabSelectedListener(ExamTabSelectedListener(this))
        vpContent.currentItem = 1
        // The "showItemIndex" extra picks the starting tab and defaults to 0, the pending tab.
        vpContent.currentItem = intent.getIntExtra("showItemIndex", 0)
        // 右侧图标默认隐藏
        titleBar.rightImg.visibility = View.GONE
        titleBar.rightImg.setOnClickListener(RightImageClickListener(this))

    }

    /**
     * 显示选择年份的弹窗
     */
    private fun addShowLayout() {
        // With no years the user gets a toast and no dialog is created.
        if (years.isEmpty()) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).apply { show() }
            return
        }

        // The dialog is built only on the first successful call; later calls reuse it and only
        // show it again.
        if (dialog == null) {
            dialog = AlertDialog.Builder(this, R.style.style_dialog).create()
            // The current calendar year, as a string, is passed to the adapter as the preselected
            // entry.
            val selectedYear = Calendar.getInstance().get(Calendar.YEAR).toString()
            yearAdapter = ChooseYearAdapter(selectedYear, years)

            val view = LayoutInflater.from(this).inflate(R.layout.layout_choose_item, null, false)
            val cancelTxt = view.findViewById<TextView>(R.id.txtCancel)
            cancelTxt.setOnClickListener(ExaminationDialogDismissListener(this))
            val rvContent = view.findViewById<RecyclerView>(R.id.rvContentView)
            rvContent.layoutManager = LinearLayoutManager(this)
            rvContent.adapter = yearAdapter

            view.findViewById<TextView>(R.id.txtSure).setOnClickListener(SureClickListener(this))
            dialog!!.setView(view)
            // The window is pinned to the bottom with no decor padding, full screen width and a
            // height of 200 dp converted through ScreenUtils.dip2px.
            val window = dialog!!.window
            window.apply {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.dialogWindowAnim)
                decorView.setPadding(0, 0, 0, 0)
                val attributes = attributes
                attributes.width = ScreenUtils.getScreenWidth(this@MyExaminationActivity)
                attributes.height = ScreenUtils.dip2px(this@MyExaminationActivity, 200f)
                this.attributes = attributes
            }
        }
        dialog?.show()
    }
}
