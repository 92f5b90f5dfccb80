/*
 * Shows teacher avatars and names for one institution. setDetail stores the institution detail,
 * replaces the teacher list with its teacherStyleList and then refreshes every row. Each bind
 * attaches a TeacherProfileClickListener holding this adapter and the teacher. That listener
 * reaches the context and the detail through contextOf and detailOf.
 */
package com.work.onlineschool.views.organization.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;

import java.util.ArrayList;

import unnamed.ImageLoader2;
import unnamed.TeacherProfileClickListener;

public class TeacherProfilesAdapter extends RecyclerView.Adapter<TeacherProfilesAdapter.ProfilesHolder> {

    public ArrayList<OrganizationDetailInfoBean.TeacherStyleVo> teachers = new ArrayList<>();
    public Context context;
    /**
     * Set together with teachers in setDetail, so detailOf returns the institution the current
     * rows came from.
     */
    public OrganizationDetailInfoBean.InstitutionDetailVo detail;

    public TeacherProfilesAdapter(Context context) {
        this.context = context;
    }

    // Gives the item click listener access to the context.
    public static Context contextOf(TeacherProfilesAdapter adapter) {
        return adapter.context;
    }

    // Gives the item click listener access to the institution detail.
    public static OrganizationDetailInfoBean.InstitutionDetailVo detailOf(TeacherProfilesAdapter adapter) {
        return adapter.detail;
    }

    @Override
    public int getItemCount() {
        return teachers.size();
    }

    @Override
    public void onBindViewHolder(ProfilesHolder holder, int position) {
        OrganizationDetailInfoBean.TeacherStyleVo vo = teachers.get(position);
        // The same drawable serves as both fallbacks, so a missing avatar and a failed one look
        // alike.
        ImageLoader2.instance.load(context, vo.teacherImgUrl, holder.avatar, R.drawable.default_avatar, R.drawable.default_avatar);
        holder.teacherName.setText(vo.teacherName);
        // The tag view is hidden on every row.
        holder.tag.setVisibility(View.GONE);
        // A new listener on every bind ties a recycled row to the teacher it now shows.
        holder.parent.setOnClickListener(new TeacherProfileClickListener( this, vo));
    }

    @Override
    public ProfilesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_teacher_head_msg, parent, false);
        return new ProfilesHolder(view);
    }

    public void setDetail(OrganizationDetailInfoBean.InstitutionDetailVo detail) {
        this.detail = detail;
        teachers.clear();
        // A null teacherStyleList throws from addAll after detail has been replaced and teachers
        // already cleared.
        teachers.addAll(detail.teacherStyleList);

        notifyDataSetChanged();
    }

    public class ProfilesHolder extends RecyclerView.ViewHolder {
        public LinearLayout parent;
        public ImageView avatar;
        public TextView tag, teacherName;

        public ProfilesHolder(View itemView) {
            super(itemView);
            this.parent = itemView.findViewById(R.id.ll_teacher_parent);
            this.avatar = itemView.findViewById(R.id.img_avatar);
            this.tag = itemView.findViewById(R.id.txt_tag);
            this.teacherName = itemView.findViewById(R.id.txt_name);
        }
    }

}
