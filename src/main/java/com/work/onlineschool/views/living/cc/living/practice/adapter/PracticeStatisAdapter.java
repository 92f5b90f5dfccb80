/*
 * Supplies the RecyclerView rows of a practice statistics summary, one row per option. Each row
 * shows one of two progress bars, chosen by whether the option is correct and scaled to maxCount,
 * plus a label and a two-colour text "count人 (percent)". The label is picked by the option index
 * from one of two arrays, chosen by the mode. Call setMaxCount before the rows bind, because both
 * bars use it as their maximum. setData swaps the list and the mode and redraws everything.
 */
package com.work.onlineschool.views.living.cc.living.practice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.work.onlineschool.R;

import java.util.ArrayList;

public class PracticeStatisAdapter extends RecyclerView.Adapter<PracticeStatisAdapter.OptionViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    /**
     * The maximum for both bars; it stays 0 until setMaxCount is called.
     */
    public int maxCount;
    /**
     * 0 selects resultLabels, and any other value selects optionLabels.
     */
    public int labelMode;
    /**
     * Both arrays are indexed by getIndex() and have six entries, so the index must be between 0
     * and 5.
     */
    public String[] optionLabels = { "A：", "B：", "C：", "D：", "E：", "F：" };
    public String[] resultLabels={
            "对：","错：","C：","D：","E：","F："
    };

    public ArrayList<PracticeStatisInfo.OptionStatis> statisList = new ArrayList<>();

    public PracticeStatisAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    @Override
    public int getItemCount() {
        // Gives zero rows instead of failing if setData was passed null.
        return statisList == null ? 0 : statisList.size();
    }

    public void setData(ArrayList<PracticeStatisInfo.OptionStatis> data,int mode) {
        // Keeps the caller's list itself, so later changes to it show up on the next bind.
        this.statisList = data;
        this.labelMode = mode;
        notifyDataSetChanged();
    }

    @Override public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.practice_summary_single, parent, false);
        return new OptionViewHolder(view);
    }

    @Override public void onBindViewHolder(OptionViewHolder holder, int position) {
        PracticeStatisInfo.OptionStatis statis = statisList.get(position);
        // Both bars share one maximum so all rows use a common scale; only one bar is visible per
        // row.
        holder.wrongProgress.setMax(maxCount);
        holder.rightProgress.setMax(maxCount);
        if (statis.isCorrect()) {
            holder.wrongProgress.setVisibility(View.GONE);
            holder.rightProgress.setVisibility(View.VISIBLE);
            holder.rightProgress.setProgress(statis.getCount());
        } else {
            holder.wrongProgress.setVisibility(View.VISIBLE);
            holder.rightProgress.setVisibility(View.GONE);
            holder.wrongProgress.setProgress(statis.getCount());
        }
        if (labelMode==0){
            holder.orderText.setText(resultLabels[statis.getIndex()]);

        }else {
            holder.orderText.setText(optionLabels[statis.getIndex()]);

        }
        // Example: a count of 12 and a percent of "40%" give "12人 (40%)". The first span covers
        // "12人 " (four characters), and the second covers the rest.
        String countText = statis.getCount() + "人 ";
        String percentText = "(" + statis.getPercent() + ")";
        String displayText = countText + percentText;
        SpannableString spannable = new SpannableString(displayText);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#666666"));
        spannable.setSpan(span1, 0, countText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 =  new ForegroundColorSpan(Color.parseColor("#333333"));
        spannable.setSpan(span2, countText.length(), displayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       holder.countText.setText(spannable);
    }

    /**
     * Looks up the four views by id once, so binding does not search the layout again.
     */
    final class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextView orderText, countText;
        public ProgressBar rightProgress, wrongProgress;

        public OptionViewHolder(View itemView) {
            super(itemView);
            orderText = (TextView) itemView.findViewById(R.id.qs_summary_order);
            rightProgress = (ProgressBar) itemView.findViewById(R.id.right_summary_progressBar);
            wrongProgress = (ProgressBar) itemView.findViewById(R.id.wrong_summary_progressBar);
            countText = (TextView) itemView.findViewById(R.id.qs_summary_count);
        }
    }
}
