/*
 * Shows one bottom-type tab: bind sets the tab text and selected state from a MapBottomTypeBean
 * and wires a throttled click that reports the tab to this holder's own OnItemClickListener, not
 * to the base adapter's listener.
 */
package com.work.onlineschool.views.map.holder

import android.view.View
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.map.MapBottomTypeBean
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView

class BottomTypeHolder(view: View?, listener:OnItemClickListener):BaseHolder(view){

    var titleView: TextView? = view!!.findViewById(R.id.tabTxtItem)
    var mListener: OnItemClickListener? = listener

    override fun bind(data: Any?, listener: BaseRecyclerAdapter.OnItemClickListener?, position: Int) {
        super.bind(data, listener, position)
        if (data is MapBottomTypeBean) {
            titleView!!.text = data.codeName
            titleView!!.isSelected = data.isChoosed

            // 点击事件加个1秒防抖防止用户多次点击
            RxView.clicks(titleView!!).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // The lambda keeps the position and data from this bind call.
                        // throttleFirst passes the first click and drops any others within one
                        // second, and ?. makes a null mListener ignore the click.
                        mListener?.onItemClick(titleView!!, position,data)
                    }
        }
    }

    /**
     * Callback for tab taps, given the clicked TextView, the position and the bound bean.
     */
    interface OnItemClickListener {
        fun onItemClick(view: TextView, position: Int,data:MapBottomTypeBean)
    }
}
