/*
 * Builds the class-list screen in initViews: it gets MyClassViewModel, hooks the title bar's back
 * and right images and the list's load-more callback to listener objects given this activity,
 * shows a MyClassListAdapter, requests the first page for the current user, then observes the view
 * model's classList and message.
 */
package com.work.onlineschool.views.track.myclass

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.widget.TitleBar
import com.xxxrecylcerview.XXXRecyclerView
import unnamed.BackClickListener
import unnamed.ClassListObserver
import unnamed.MyClassLoadMoreListener
import unnamed.MyClassMessageObserver
import unnamed.OpenScheduleClickListener
import android.arch.lifecycle.ViewModelProviders

// 我的课表
class MyClassActivity : NewBaseViewActivity() {


    var viewModel: MyClassViewModel? = null

    /**
     * Page index passed to loadClasses; it starts at 0 for the first request and is a public var,
     * so objects handed this activity can read or change it.
     */
    var page = 0

    var adapter: MyClassListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_class_list_layout
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(MyClassViewModel::class.java)
        findViewById<TitleBar>(R.id.titleBar).backImg.setOnClickListener(BackClickListener(this))
        findViewById<TitleBar>(R.id.titleBar).rightImg.setOnClickListener(OpenScheduleClickListener(this))
        // With no userDetail the id becomes an empty string, both for the adapter and for the
        // first load.
        adapter = MyClassListAdapter(userDetail?.id ?:"")
        findViewById<XXXRecyclerView>(R.id.rvContentView).layoutManager = LinearLayoutManager(this)
        findViewById<XXXRecyclerView>(R.id.rvContentView).adapter = adapter
        findViewById<XXXRecyclerView>(R.id.rvContentView).setOnLoadMoreListener(MyClassLoadMoreListener(this))
        viewModel!!.loadClasses(userDetail?.id ?: "", page)
        viewModel!!.classList.observe(this,ClassListObserver(this))
        viewModel!!.message.observe(this,MyClassMessageObserver(this))
    }
}
