/*
 * Shows recommended institutions in a RecyclerView. setItems copies a list into the adapter's own
 * items. onCreateViewHolder inflates one row layout, and onBindViewHolder fills the image, name,
 * area, rating and score from the item at that position. Each bind attaches a fresh
 * InstitutionClickListener2 holding this adapter and the row's item, and that listener reaches the
 * context through contextOf.
 */
package com.work.onlineschool.views.organization.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;

import java.util.ArrayList;

import unnamed.ImageLoader2;
import unnamed.InstitutionClickListener2;
import unnamed.RatingConverter;

public class GuessYouLikeAdapter extends RecyclerView.Adapter<GuessYouLikeAdapter.LikeHolder> {

    /**
     * The adapter's own list, filled by setItems; the list passed in is not kept, so later changes
     * to it do not reach the adapter.
     */
    public ArrayList<OrganizationDetailInfoBean.InstitutionCly> items = new ArrayList<>();
    public Context context;

    public GuessYouLikeAdapter(Context context) {
        this.context = context;
    }

    // Gives the item click listener access to the context.
    public static Context contextOf(GuessYouLikeAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the default view type is used, so all rows share one holder layout.
        return super.getItemViewType(position);
    }

    /**
     * A null argument throws NullPointerException from addAll after the old items have already
     * been cleared.
     */
    public void setItems(ArrayList<OrganizationDetailInfoBean.InstitutionCly> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public LikeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guess_organization_like,
                parent, false);
        return new LikeHolder(view);
    }

    @Override
    public void onBindViewHolder(LikeHolder holder, int position) {
        OrganizationDetailInfoBean.InstitutionCly cly = items.get(position);
        // With an empty or null URL the load is skipped and the image view shows the placeholder.
        if (!TextUtils.isEmpty(cly.institutionImgUrl)) {
            ImageLoader2.instance.load(GuessYouLikeAdapter.this.context, cly.institutionImgUrl, holder.image, R.drawable.shouye_list, R.drawable.shouye_list);
        } else {
            // Loading the resource explicitly replaces any image a recycled holder still shows
            // from an earlier row.
            ImageLoader2.instance.loadResource(GuessYouLikeAdapter.this.context, R.drawable.shouye_list, holder.image, R.drawable.shouye_list, R.drawable.shouye_list);
        }
        holder.name.setText(cly.institutionName);
        holder.area.setText(cly.institutionArea);
        // The stars and the text both come from converting institutionScore, and the text is the
        // Java string form of the converted number.
        holder.ratingBar.setRating(RatingConverter.instance.convert(cly.institutionScore));
        holder.score.setText("" + RatingConverter.instance.convert(cly.institutionScore));
        // A new listener on every bind keeps a recycled row tied to the item it now shows.
        holder.content.setOnClickListener(new InstitutionClickListener2(this, cly));
    }

    public class LikeHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name, area, score;
        public RatingBar ratingBar;
        public LinearLayout content;

        /**
         * Each view is looked up once per holder, so binding does not repeat findViewById.
         */
        public LikeHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.img_avatar);
            this.name = itemView.findViewById(R.id.txt_name);
            this.area = itemView.findViewById(R.id.txt_area);
            this.ratingBar = itemView.findViewById(R.id.rb_score_guess);
            this.score = itemView.findViewById(R.id.txt_score_guess);
            this.content = itemView.findViewById(R.id.ll_item_content);
        }
    }
}
