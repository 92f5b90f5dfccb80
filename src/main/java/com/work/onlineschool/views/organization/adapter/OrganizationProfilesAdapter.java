/*
 * Shows an institution's gallery of images and videos and opens a detail screen when a thumbnail
 * is tapped. Callers fill items with setItems and set the id, phone, name and gift through
 * setters. The click lambda reads those fields only when tapped, so setters called after binding
 * still take effect. A video item launches OrganizationVideoInfoActivity with that single item.
 * Any other item launches OrganizationProfilesInfoActivity with the whole list and the tapped
 * position.
 */
package com.work.onlineschool.views.organization.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;
import com.work.onlineschool.views.organization.OrganizationProfilesInfoActivity;
import com.work.onlineschool.views.organization.OrganizationVideoInfoActivity;

import java.util.ArrayList;

import unnamed.ImageLoader2;

public class OrganizationProfilesAdapter extends RecyclerView.Adapter<OrganizationProfilesAdapter.ProfilesHolder> {

    public ArrayList<OrganizationDetailInfoBean.InstitutionStyleVo> items = new ArrayList<>();
    public Context context;
    /**
     * These four fields are only copied into the launch Intent on click; nothing in the row
     * display uses them.
     */
    public String phone;
    public String name;
    public int institutionId;

    public String gift;

    public OrganizationProfilesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The null branch is reached only if a caller assigns null to the public items field; it
        // then reports ten rows, which onBindViewHolder leaves unbound.
        return items == null ? 10 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setItems(ArrayList<OrganizationDetailInfoBean.InstitutionStyleVo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ProfilesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_organization_profiles,
                parent, false);
        return new ProfilesHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfilesHolder holder, final int position) {
        if (items != null) {
            final OrganizationDetailInfoBean.InstitutionStyleVo vo = items.get(position);
            ImageLoader2.instance.load(context, vo.imgUrl, holder.image, R.drawable.shouye_list, R.drawable.default_avatar);
            // Only isVideo equal to 1 marks a video; any other value is treated as an image, both
            // for the play icon and for the click branch.
            holder.play.setVisibility(vo.isVideo == 1 ? View.VISIBLE : View.GONE);
            holder.image.setOnClickListener((View v) -> {
                Intent intent = new Intent();
                intent.putExtra("id", institutionId);
                intent.putExtra("phone", phone);
                intent.putExtra("name", name);
                intent.putExtra("watchCount", name);
                // This is the position captured when the row was bound, and it indexes into items.
                intent.putExtra("position", position);
                if (vo.isVideo == 1) {
                    // The single tapped item goes as "data"; the list is not sent on this branch.
                    intent.putExtra("data", vo);
                    intent.putExtra("gift", gift);
                    OrganizationVideoInfoActivity.Companion.start(context, intent);
                } else {
                    // The adapter's own list is handed over, which the compiler accepts only
                    // because InstitutionStyleVo is Parcelable.
                    intent.putParcelableArrayListExtra("dataList", this.items);
                    OrganizationProfilesInfoActivity.Launcher.start(context, intent);
                }
            });
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public class ProfilesHolder extends RecyclerView.ViewHolder {

        public ImageView image, play;

        public ProfilesHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.img_profiles);
            this.play = itemView.findViewById(R.id.img_play);
        }
    }
}
