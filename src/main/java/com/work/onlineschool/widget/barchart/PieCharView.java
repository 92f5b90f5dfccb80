/*
 * Shows a proportional horizontal bar above a grid legend of colored dots, subject names and
 * percentages. The constructor inflates the layout, finds the bar and the grid, and gives the bar
 * to the adapter, which reads the bar's own data list. setup copies the new entries into this view
 * and passes them, with the shared palette, to the bar. It then sizes the grid to fit every row
 * and refreshes the adapter. The bar segments and the legend dots both choose a color by index, so
 * they match.
 */
package com.work.onlineschool.widget.barchart;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.track.StudyInterestVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils;

public class PieCharView extends FrameLayout {
    public View rootView;
    public GridView gridView;
    public PieHorizontalChar horizontalChart;
    public GridAdapter adapter;
    /**
     * Row height in dp; setup converts it to pixels for each legend row.
     */
    public int itemHeight = 35;
    public List<StudyInterestVO> interests = new ArrayList<>();
    /**
     * Palette shared by the bar and the legend; entry i takes colors.get(i % size), so entries
     * past the last color wrap back to the start.
     */
    public List<String> colors = new ArrayList<>();

    public PieCharView(Context context) {
        this(context, null);
    }

    public PieCharView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieCharView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colors.add("#487ED7"); colors.add("#FBAE62"); colors.add("#F9825E"); colors.add("#0A9FBA");
        colors.add("#434B59"); colors.add("#E94C62"); colors.add("#133E7F"); colors.add("#18A2E9");
        colors.add("#066E88"); colors.add("#F14E52"); colors.add("#FFC24A"); colors.add("#336384");
        colors.add("#FE7A7E"); colors.add("#068882"); colors.add("#50964C"); colors.add("#FFAD0E");
        colors.add("#2081B3"); colors.add("#7153BE"); colors.add("#068882"); colors.add("#FF790E");
        colors.add("#D44A4E"); colors.add("#2081B3"); colors.add("#406CCA");
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_piechar, null);
        addView(rootView);
        bindViews(rootView);
    }

    private void bindViews(View inView) {
        horizontalChart = inView.findViewById(R.id.piechar);
        gridView = inView.findViewById(R.id.gv_noscroll_piechar);
        // The adapter holds the chart's own list, not a copy, so entries given to the chart
        // through setData appear here without re-creating the adapter.
        adapter = new GridAdapter(horizontalChart);
        gridView.setAdapter(adapter);
    }

    class GridAdapter extends BaseAdapter {
        public PieHorizontalChar chart;
        public List<StudyInterestVO> interests;
        public GridAdapter(PieHorizontalChar chart) {
            this.chart = chart;
            this.interests = chart.getChars();
        }

        @Override
        public int getCount() {
            return interests.size();
        }

        @Override
        public Object getItem(int i) {
            // Reads this view's list, while getView reads the chart's list; setup fills both with
            // the same entries.
            return PieCharView.this.interests.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ItemHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_piechar_gridview, null);
                holder = new ItemHolder();
                holder.circleView = convertView.findViewById(R.id.civ_piechar_item);
                holder.nameView = convertView.findViewById(R.id.tv_name_piechar_item);
                holder.numView = convertView.findViewById(R.id.tv_num_piechar_item);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }

            StudyInterestVO interest = interests.get(i);
            // Uses the same index-modulo choice as the bar segments, so each legend dot matches
            // its segment's color.
            holder.circleView.setPaintColor(Color.parseColor(colors.get(i % colors.size())));
            holder.nameView.setText(interest.getSubjectName());
            holder.numView.setText(interest.getSubjectPercent() + "%");
            return convertView;
        }
    }

    class ItemHolder {
        public CircleView circleView;
        public TextView nameView;
        public TextView numView;

        public ItemHolder() {}
    }

    public void setup(List<StudyInterestVO> interestList) {
        interests.clear();
        interests.addAll(interestList);
        horizontalChart.setData(interests, colors);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Sets an explicit grid height from the row count: 7 entries give 3 rows, so the height is
        // 3 * dp2px(35).
        params.height = calcRows(interests.size()) * ScreenUtils.dp2px(getContext(), (float) itemHeight);
        gridView.setLayoutParams(params);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the ceiling of count / 3: 6 gives 2, 7 gives 3, and 0 gives 0, which collapses the
     * grid to zero height.
     */
    private int calcRows(int count) {
        if (count % 3 == 0) {
            return count / 3;
        } else {
            return count / 3 + 1;
        }
    }
}
