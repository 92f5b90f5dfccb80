/*
 * Feeds leaderboard rows into StraightStudentHolder and passes each new holder the statistic type
 * that picks its score wording.
 */
package com.work.onlineschool.views.mine.adapter;

import android.view.ViewGroup;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.RankBean;
import com.work.onlineschool.views.mine.holder.StraightStudentHolder;

import java.util.List;

public class StraightStudentAdapter extends BaseRecyclerAdapter<StraightStudentHolder, RankBean.StudentRankVOListBean> {
    public int statType;

    public StraightStudentAdapter(List<RankBean.StudentRankVOListBean> data) {
        super(data);
    }

    /**
     * Holders receive statType only when they are created, so set it before rows exist; this call
     * triggers no refresh.
     */
    public void setStatType(int statType) {
        this.statType = statType;
    }

    @Override
    public StraightStudentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StraightStudentHolder(parent, statType);
    }
}
