/*
 * RecyclerView adapter for home course categories. setItems replaces the list and redraws all
 * rows. Each row shows a category name and an icon loaded by ImageLoader2. A tap on the row layout
 * reports the position and category to the listener, if one is set. A null list shows no rows.
 */
package com.work.onlineschool.views.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.HomeModeBean;

import java.util.List;

import unnamed.ImageLoader2;

/**
 * 课程分类
 */

public class HomeCourseMainAdapter extends RecyclerView.Adapter<HomeCourseMainAdapter.ViewHolder>{

    public Context context;
    public List<HomeModeBean.SysDictAppVO> items;
    public HomeCourseMainAdapter.OnItemClickListener listener;

    public HomeCourseMainAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list by reference and redraws every row; there is no per-item change
     * notification.
     */
    public void setItems(List<HomeModeBean.SysDictAppVO> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list keeps the RecyclerView empty before setItems is first
        // called.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public HomeCourseMainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeModeBean.SysDictAppVO hotVO = items.get(position);
        holder.nameText.setText(hotVO.sysDictAppName);
        // The same drawable serves as both the loading placeholder and the error image.
        ImageLoader2.INSTANCE.load(context, hotVO.imgUrl, holder.iconImage,R.drawable.shouye_list, R.drawable.shouye_list);
        // The listener is read at click time, so one set after binding still gets taps. Position
        // and item are the values captured at this bind.
        holder.itemLayout.setOnClickListener(v -> {
            if (listener != null)
                listener.onItemClick(position, hotVO);
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout itemLayout;
        public TextView nameText;
        public ImageView iconImage;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_course_item);
            nameText = itemView.findViewById(R.id.home_course_name);
            iconImage = itemView.findViewById(R.id.home_course_icon);
        }
    }

    /**
     * o receives the SysDictAppVO of the tapped row, so implementers cast it back.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Object o);
    }
}
