/*
 * Fills special-service rows, each showing one SpecialServiceVo's image and label name, on top of
 * BaseRecyclerAdapter. onBindViewHolder and bindViewHolder both cast their holder and forward to
 * bindServer. bindServer runs the base binding before writing the row. Rows are inflated and
 * images loaded with the Context given at construction.
 */
package com.work.onlineschool.views.organization.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean
import unnamed.ImageLoader2

class SpecialServerAdapter(private val mContext: Context,
                           mListData: ArrayList<OrganizationDetailInfoBean.SpecialServiceVo>)
    : BaseRecyclerAdapter<SpecialServerAdapter.ServerHolder, OrganizationDetailInfoBean.SpecialServiceVo>(mListData) {


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ServerHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_special_server, viewGroup, false)
        return ServerHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // A holder that is not a ServerHolder throws ClassCastException in either entry point.
        bindServer(viewHolder as ServerHolder, i)
    }

    override fun bindViewHolder(holder: BaseHolder, i: Int) {
        bindServer(holder as ServerHolder, i)
    }

    fun bindServer(holder: ServerHolder, i: Int) {
        super.bindViewHolder(holder, i)
        var vo = mListData[i]
        // jigou_service_icon is passed in both trailing slots of ImageLoader2.load. imageView!!
        // throws if item_special_server lacks civ_avatar.
        ImageLoader2.load(mContext, vo.imgUrl, holder.imageView!!, R.drawable.jigou_service_icon, R.drawable.jigou_service_icon)
        holder.titleView!!.text = vo.labelName
    }

    /**
     * Being an inner class, each holder keeps a reference to its adapter. It looks up civ_avatar
     * and txt_name in item_special_server.
     */
    inner class ServerHolder(itemView: View) : BaseHolder(itemView) {
        var imageView: ImageView? = itemView.findViewById(R.id.civ_avatar)
        var titleView: TextView? = itemView.findViewById(R.id.txt_name)

    }

    /**
     * Returns the same Context that is used here to inflate rows and to load images.
     */
    fun getContext():Context {
        return mContext;
    }
}
