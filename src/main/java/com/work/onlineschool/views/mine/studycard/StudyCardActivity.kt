/*
 * Shows mUserBean's study cards in a two-column grid fed by StudyCardViewModel.cardData, and
 * errorMsg switches the page to its empty state. Data loads once during initData, again on swipe
 * refresh and again after a successful activation, each time through loadCardDetail(userId). The
 * activation dialog is always added under the tag "studyCard", which lets the observer avoid
 * opening a second one and lets initData rebind the callback after recreation.
 */
package com.work.onlineschool.views.mine.studycard

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.View

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.bean.studycard.StudyCardBean

import kotlinx.android.synthetic.main.activity_my_study_card.*

import unnamed.BasePresenter
import unnamed.BaseView

/**
 * Package:     com.work.onlineschool.views.mine.studycard
 * ClassName:   StudyCardActivity
 * Description: 学习卡列表
 */
class StudyCardActivity : BaseViewActivity<BasePresenter<BaseView>>() {
    private var viewModel: StudyCardViewModel? = null
    private var adapter: StudyCardAdapter? = null
    private var userId: String = "0"
    /**
     * Agreement address handed to each new dialog; it stays empty until setUrl is called on the
     * companion.
     */
    private var url: String = ""

    override fun getLayoutId() = R.layout.activity_my_study_card

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.backImg.setOnClickListener(TitleBarBackClickListener());
        // Handlers are wired before setTransparentStatusBar starts the first load.
        initEmptyViews()
        setTransparentStatusBar()
        // A dialog restored after recreation has lost its listener, so it is bound again here.
        (supportFragmentManager.findFragmentByTag("studyCard") as? ActivateCardDialog)?.setActivateListener(ActivateDialogListener())
    }

    /**
     * These BaseViewActivity callbacks are left empty; results arrive through the view model's
     * LiveData instead.
     */
    override fun onSuccess(data: Any?) {
    }

    override fun onError(msg: String?) {
    }

    /**
     * Despite its name, this sets up the grid, adapter and observers and issues the first card
     * load, so userId must be assigned first.
     */
    private fun setTransparentStatusBar() {
        userId = mUserBean.id
        rvContentView.layoutManager = GridLayoutManager(this, 2, OrientationHelper.VERTICAL, false)
        adapter = StudyCardAdapter()
        rvContentView.adapter = adapter
        viewModel = ViewModelProviders.of(this).get(StudyCardViewModel::class.java)
        viewModel!!.cardData.observe(this, unnamed.StudyCardObserver<StudyCardBean>(this))
        viewModel!!.errorMsg.observe(this, StudyCardErrorObserver())
        viewModel!!.loadCardDetail(userId)
    }

    private fun initEmptyViews() {
        refreshView.setOnRefreshListener(StudyCardActivityRefreshListener())
        txtActivateCard.setOnClickListener(ShowActivateDialogClickListener())
        txtBackServer.setOnClickListener(unnamed.AfterSalesClickListener(this))
    }

    private fun addShowActivityLayout() {
        val dialog = ActivateCardDialog()
        // show() commits asynchronously, so the binds below still reach the dialog before its
        // onCreate runs.
        dialog.show(supportFragmentManager, "studyCard")
        // Falls back to "0" when mUserBean is null.
        dialog.bindUserId(mUserBean?.id ?: "0")
        dialog.bindUrl(url)
        dialog.setActivateListener(ActivateDialogListener())
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        @JvmStatic fun getAdapter(a: StudyCardActivity) = a.adapter
        @JvmStatic fun setUrl(a: StudyCardActivity, url: String) { a.url = url }
    }

    inner class TitleBarBackClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            finish()
        }
    }

    inner class ShowActivateDialogClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            addShowActivityLayout()
        }

    }

    inner class AfterSalesClickListener : View.OnClickListener {
        override fun onClick(p0: View) {
            // Delegates each click to unnamed.AfterSalesClickListener built for this activity.
            unnamed.AfterSalesClickListener(this@StudyCardActivity).onClick(p0)
        }
    }

    inner class StudyCardErrorObserver : Observer<String?> {
        override fun onChanged(p0: String?) {
            refreshView.isRefreshing = false
            // Any error shows the empty state, whatever the message.
            stateView.viewState = NetWorkStateView.VIEW_STATE_EMPTY
        }
    }

    /**
     * When there are no cards, the activation dialog opens automatically. It opens again on every
     * reload that still returns no cards, unless it is already showing.
     */
    inner class StudyCardObserver : Observer<StudyCardBean?> {
        override fun onChanged(data: StudyCardBean?) {
            refreshView.isRefreshing = false
            // A null response or null list throws here, and an empty list leaves the adapter's
            // earlier rows in place.
            if (data!!.data!!.isEmpty()) {
                stateView.viewState = NetWorkStateView.VIEW_STATE_EMPTY
                if (supportFragmentManager.findFragmentByTag("studyCard") == null) {
                    addShowActivityLayout()
                }
            } else {
                stateView.viewState = NetWorkStateView.VIEW_STATE_CONTENT
                // Non-empty results replace every row, so 3 cards arriving after 5 leave exactly
                // 3.
                adapter!!.replaceSourceBags(data!!.data!!)
            }
        }
    }

    inner class StudyCardActivityRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Reloads the whole list with the userId captured at startup.
            viewModel!!.loadCardDetail(userId)
        }
    }

    /**
     * Implements the () -> Unit type so it can be passed to setActivateListener; a successful
     * activation then reloads the card list.
     */
    inner class ActivateDialogListener : () -> Unit {
        override fun invoke() {
            viewModel!!.loadCardDetail(userId)
        }
    }
}
