/*
 * Binds one leaderboard row: rank number, avatar, nickname and a score line whose wording depends
 * on statType, which is fixed per holder when it is created. The current user's own row is picked
 * out by comparing the cached user's id with the row's id. Rows whose isView is 0 show a
 * placeholder text instead of rankScore.
 */
package com.work.onlineschool.views.mine.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.RankBean;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataCacheController;
import unnamed.ImageLoader2;

public class StraightStudentHolder extends BaseHolder {

    @BindView(R.id.ranking_txt)
    public TextView mRankTxt;
    @BindView(R.id.item_head)
    public CircleImageView mAvatar;
    @BindView(R.id.item_name)
    public TextView mName;
    @BindView(R.id.item_integral)
    public TextView mIntegralTxt;

    public int statType;

    public StraightStudentHolder(ViewGroup parent, int statType) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_straight_student, parent, false));
        this.statType = statType;
    }

    @Override
    public void bind(Object data, BaseRecyclerAdapter.OnItemClickListener listener, int position) {
        super.bind(data, listener, position);
        if (data instanceof RankBean.StudentRankVOListBean) {
            RankBean.StudentRankVOListBean dataBean = (RankBean.StudentRankVOListBean) data;
            // An empty or null headPicMax sets the default avatar directly, so a recycled row does
            // not keep the previous person's picture.
            if (!TextUtils.isEmpty(dataBean.headPicMax)) {
                ImageLoader2.GlideImageLoader.load(context, dataBean.headPicMax, mAvatar,R.drawable.default_avatar,R.drawable.default_avatar);
            } else {
                mAvatar.setImageResource(R.drawable.default_avatar);
            }
            // equals is called on the cached user's id, so the row's id may be null but the cached
            // user and its id must not be.
            if (DataCacheController.getInstance().getUser().id.equals(dataBean.id)) {
                // The row for the current user gets a fixed hex color; every other row gets the
                // themed text_color.
                mName.setTextColor(Color.parseColor("#ff871c"));
                mIntegralTxt.setVisibility(View.VISIBLE);
            } else {
                mName.setTextColor(context.getResources().getColor(R.color.text_color));
                mIntegralTxt.setVisibility(View.VISIBLE);
            }

            // Concatenating with "" makes rankId a String, so setText does not treat it as a
            // resource id.
            mRankTxt.setText(dataBean.rankId + "");
            mName.setText(dataBean.nickName);
            // statType 0 formats rankScore as minutes, 1 as comments and 2 as questions; for
            // example, type 2 with rankScore 12 and isView 1 shows "12道题". Any other statType
            // leaves mIntegralTxt with whatever text it had before.
            switch (statType) {
                case 0://播放时长统计
                    if (dataBean.isView == 0) {
                        mIntegralTxt.setText("时长统计中");
                    } else {
                        mIntegralTxt.setText(dataBean.rankScore + "分钟");
                    }
                    break;
                case 1://评论统计
                    if (dataBean.isView == 0) {
                        mIntegralTxt.setText("数据统计中");
                    } else {
                        mIntegralTxt.setText(dataBean.rankScore + "条意见");
                    }
                    break;
                case 2://答题统计
                    if (dataBean.isView == 0) {
                        mIntegralTxt.setText("数据统计中");
                    } else {
                        mIntegralTxt.setText(dataBean.rankScore + "道题");
                    }
                    break;
            }
        }
    }
}
