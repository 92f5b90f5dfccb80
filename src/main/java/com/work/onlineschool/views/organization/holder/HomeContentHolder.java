/*
 * Fills one organization row on the home list from an InstitutionBean: a title with an optional
 * certified badge, a cover image, a converted score shown as stars and as text, the area, and
 * optional package, course, tag and distance lines. Anything other than an InstitutionBean,
 * including null, leaves the row as the previous binding left it. Each optional part is set in
 * both its branches, so a recycled row does not keep values from an earlier bean.
 */
package com.work.onlineschool.views.organization.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.InstitutionBean;

import unnamed.ImageLoader2;
import unnamed.RatingConverter;

public class HomeContentHolder extends BaseHolder {

    @BindView(R.id.imgContent)
    public ImageView mContentPic;
    @BindView(R.id.txtSite)
    public TextView mSiteTxt;
    @BindView(R.id.ratingBar)
    public RatingBar mRatingBar;
    @BindView(R.id.txtTitle)
    public TextView mTitleTxt;
    @BindView(R.id.txtSubscribeContent)
    public TextView mSubscribeContentTxt;
    @BindView(R.id.txtClassContent)
    public TextView mClassContentTxt;
    @BindView(R.id.txt_distance)
    public TextView mDistanceTxt;
    @BindView(R.id.divider)
    public View mDivider;
    @BindView(R.id.flexBox)
    public FlexboxLayout mFlexBox;
    @BindView(R.id.txt_chain)
    public ImageView mChainTxt;
    @BindView(R.id.tvScore)
    public TextView mTvScore;

    public HomeContentHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization_home_content, parent, false));
    }

    @Override
    public void bind(Object o, final BaseRecyclerAdapter.OnItemClickListener listener, final int position) {
        super.bind(o, listener, position);
        // Returning after the base bind means a null item leaves every child view unchanged.
        if (o == null) {
            return;
        }
        if (o instanceof InstitutionBean) {
            InstitutionBean bean = (InstitutionBean) o;

            mChainTxt.setVisibility(bean.isChain == 1 ? View.VISIBLE : View.GONE);

            // setCompoundDrawables draws nothing useful without bounds, so the badge is sized to
            // its minimum width and height before it is placed to the right of the title.
            if (bean.isCertified == 1) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.jigou_v_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTitleTxt.setCompoundDrawables(null, null, drawable, null);
            } else {
                // Clearing is needed because a recycled row may still carry the badge from an
                // earlier certified item.
                mTitleTxt.setCompoundDrawables(null, null, null, null);
            }

            mTitleTxt.setText(bean.institutionName);

            ImageLoader2.INSTANCE.load(context, bean.institutionImgUrl, mContentPic, R.drawable.shouye_list, R.drawable.shouye_list);
            float institutionScore = bean.institutionScore;
            // The same converted score feeds both the stars and the text, which is concatenated to
            // a string, e.g. a float 4.5 reads 4.5.
            mRatingBar.setRating(RatingConverter.INSTANCE.convert(institutionScore));
            mTvScore.setText("" + RatingConverter.INSTANCE.convert(institutionScore));

            mSiteTxt.setText(bean.institutionArea);

            if (TextUtils.isEmpty(bean.reServationPackage)) {
                mSubscribeContentTxt.setVisibility(View.GONE);
            } else {
                mSubscribeContentTxt.setVisibility(View.VISIBLE);
                mSubscribeContentTxt.setText(bean.reServationPackage);
            }

            if (TextUtils.isEmpty(bean.courseInfoName)) {
                mClassContentTxt.setVisibility(View.GONE);
            } else {
                mClassContentTxt.setVisibility(View.VISIBLE);
                mClassContentTxt.setText(bean.courseInfoName);
            }

            // A null or empty tag list hides the tag box and its divider; old tag views stay
            // inside but are not visible.
            if (bean.institutionSign == null || !(bean.institutionSign.size() > 0)) {
                mFlexBox.setVisibility(View.GONE);
                mDivider.setVisibility(View.GONE);
            } else {
                // Old tags are removed first; otherwise each rebind of a recycled row would append
                // new labels after the previous ones.
                mFlexBox.removeAllViews();
                mFlexBox.setVisibility(View.VISIBLE);
                mDivider.setVisibility(View.VISIBLE);

                for (int i = 0; i < bean.institutionSign.size(); i++) {
                    // One label view is inflated per tag, e.g. three tags add three labels to the
                    // flex box.
                    RelativeLayout label = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_home_content_tag, null, false);
                    TextView textView = (TextView) label.findViewById(R.id.txt);
                    textView.setText(bean.institutionSign.get(i));
                    mFlexBox.addView(label);
                }
            }

            String distance = bean.distance;
            if (!TextUtils.isEmpty(distance)) {
                mDistanceTxt.setVisibility(View.VISIBLE);
                mDistanceTxt.setText(distance);
            } else {
                // INVISIBLE rather than GONE keeps the distance slot's space, unlike the other
                // optional lines.
                mDistanceTxt.setVisibility(View.INVISIBLE);
            }
        }
    }
}
