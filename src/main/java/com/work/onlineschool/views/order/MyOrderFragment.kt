/*
 * Shows one page-by-page list of the user's orders for a status filter, loading pages through a
 * PayPresenter and keeping rows in step with payment events. initData sets up the recycler view,
 * adapter and the refresh and load-more listeners, then requests the first page only if the page
 * is visible and the user is logged in. setUserVisibleHint makes that same first request later,
 * once, for pages shown afterwards. Results arrive in onOrdersLoaded, which fills the orders list
 * and advances page. updateItemStatus, an EventBus subscriber, edits, inserts or removes one order
 * based on the payment type and this tab's orderStatus.
 */
package com.work.onlineschool.views.order

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewFragment
import com.work.onlineschool.bean.order.MyOrderBean.MyOrder
import com.work.onlineschool.bean.pay.PaySuccessUpdateEvent
import com.work.onlineschool.views.order.adapter.MyOrderAdapter
import kotlinx.android.synthetic.main.fragment_my_order.*
import org.greenrobot.eventbus.Subscribe
import unnamed.AppConstants
import unnamed.LoginUtils
import unnamed.OrderListView
import unnamed.OrderLoadMoreListener
import unnamed.OrderRefreshListener
import unnamed.PayPresenter

class MyOrderFragment : BaseViewFragment<PayPresenter>(), OrderListView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_order
    }

    /**
     * Index of the next page to request: it rises only after a non-empty result, and while it is 0
     * the next result is treated as the first page.
     */
    var page = 0
    private var adapter: MyOrderAdapter? = null
    /**
     * Filter sent with every request and used by updateItemStatus: "" keeps every order and edits
     * rows in place, "0" holds unpaid orders, "1" paid ones and "2" closed ones.
     */
    var orderStatus = ""

    /**
     * Passed to the adapter at creation; rows are added here and shown after notifyDataSetChanged.
     */
    var orders = arrayListOf<MyOrder>()
    /**
     * Lets only the first visible, logged-in moment make the initial request.
     */
    var needsLoad = true

    override fun initData(view: View?, bundle: Bundle?) {
        presenter = PayPresenter(this)
        mOrderRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = MyOrderAdapter(orders)
        mOrderRecyclerView.adapter = adapter
        mOrderRecyclerView.setOnLoadMoreListener(OrderLoadMoreListener(this))
        mRefreshLayout.setOnRefreshListener(OrderRefreshListener(this))

        // The page may already be visible when the view is built; loading here and clearing
        // needsLoad stops setUserVisibleHint from requesting the same page again.
        if (userVisibleHint && LoginUtils.isLoggedIn()) {
            presenter.requestPayment(page, orderStatus, mUserBean.id)
            needsLoad = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint && LoginUtils.isLoggedIn()) {
            if (needsLoad && isVisibleToUser) {
                // mUserBean is null-checked here, while initData reads its id directly.
                mUserBean?.let {
                    presenter.requestPayment(page, orderStatus, it.id)
                    needsLoad = false
                }
            }
        }
    }

    /**
     * With reload the list is emptied first; when page is 0 the private overload clears it again
     * anyway.
     */
    override fun onOrdersLoaded(list: ArrayList<MyOrder>?, reload: Boolean) {
        if (reload) {
            orders.clear()
        }
        onOrdersLoaded(list)
    }

    /**
     * Example: a first page of 20 items hides the empty view, keeps load-more on because 20 >= 20,
     * appends the rows and sets page to 1; a later page of 7 turns load-more off and sets page to
     * 2; an empty page leaves page as it is.
     */
    private fun onOrdersLoaded(any: Any?) {
        val items = any as ArrayList<MyOrder>
        if (page == 0) {
            orders.clear()
            if (items.size <= 0) {
                mEmptyLayout.visibility = View.VISIBLE
                mOrderRecyclerView.visibility = View.GONE
            } else {
                mEmptyLayout.visibility = View.GONE
                mOrderRecyclerView.visibility = View.VISIBLE
            }
        }
        mRefreshLayout.isRefreshing = false
        mOrderRecyclerView.loadMoreComplete()
        // A result of fewer than 20 items is taken as the last page.
        mOrderRecyclerView.setLoadable(items.size >= 20)
        // Returns before page++ so an empty result does not move to the next page.
        if (items.size <= 0) return
        orders.addAll(items)
        adapter?.notifyDataSetChanged()
        page++
    }

    @Subscribe
    fun updateItemStatus(event: PaySuccessUpdateEvent) {
        val n = event.mBean?.orderNum
        val type = event.mType
        val list = adapter?.data
        val index = list?.indexOfFirst { it.orderNum == n } ?: -1
        // 列表中已有该订单：更新状态，或从当前筛选列表中移除
        if (index != -1) {
            val item = adapter?.getItem(index)
            // On the unfiltered tab the row stays and only its status changes: paid sets 1 with
            // the current time, closed sets 2, unpaid sets 0.
            if (orderStatus == "") {
                if (type == AppConstants.PAY_TYPE_PAID) {
                    item?.payStatus = 1
                    item?.payTime = System.currentTimeMillis()
                } else if (type == AppConstants.PAY_TYPE_CLOSED) {
                    item?.payStatus = 2
                } else if (type == AppConstants.PAY_TYPE_UNPAID) {
                    item?.payStatus = 0
                }
            } else if (orderStatus == "0") {
                if (type == AppConstants.PAY_TYPE_PAID) {
                    adapter?.data?.removeAt(index)
                } else if (type == AppConstants.PAY_TYPE_CLOSED) {
                    adapter?.data?.removeAt(index)
                }
            } else if (orderStatus == "2") {
                if (type == AppConstants.PAY_TYPE_PAID) {
                    adapter?.data?.removeAt(index)
                } else if (type == AppConstants.PAY_TYPE_UNPAID) {
                    adapter?.data?.removeAt(index)
                }
            }
        }

        // 按当前筛选状态插入或移除该订单
        if (orderStatus == "1") {
            if (type == AppConstants.PAY_TYPE_PAID) {
                event.mBean?.payStatus = 1
                event.mBean?.payTime = System.currentTimeMillis()
                if (index == -1) list!!.add(0, event.mBean)
            }
        } else if (orderStatus == "2") {
            if (type == AppConstants.PAY_TYPE_CLOSED) {
                event.mBean?.payStatus = 2
                if (index == -1) list!!.add(0, event.mBean)
            } else if (type == AppConstants.PAY_TYPE_PAID) {
                adapter?.data?.remove(event.mBean)
            } else if (type == AppConstants.PAY_TYPE_UNPAID) {
                adapter?.data?.remove(event.mBean)
            }
        } else if (orderStatus == "0") {
            if (type == AppConstants.PAY_TYPE_UNPAID) {
                event.mBean?.payStatus = 0
                if (index == -1) list!!.add(0, event.mBean)
            } else if (type == AppConstants.PAY_TYPE_PAID) {
                adapter?.data?.remove(event.mBean)
            } else if (type == AppConstants.PAY_TYPE_CLOSED) {
                adapter?.data?.remove(event.mBean)
            }
        }
        // One refresh after all edits, then the empty view shows if no rows remain.
        adapter?.notifyDataSetChanged()

        if (adapter != null && adapter?.data?.size == 0) {
            mEmptyLayout.visibility = View.VISIBLE
            mOrderRecyclerView.visibility = View.GONE
        } else {
            mEmptyLayout.visibility = View.GONE
            mOrderRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun onResult(obj: Any?) {

    }

    override fun showError(msg: String?) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        // Stops the refresh spinner so a failed request does not leave it running.
        mRefreshLayout.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setOrderStatusIndex(index: Int) {
        // The pager index becomes the filter string, e.g. 2 gives "2"; set it before the first
        // load, since every request sends orderStatus.
        orderStatus = index.toString()
    }
}
