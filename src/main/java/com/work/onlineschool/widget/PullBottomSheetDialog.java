/*
 * Shows a list of strings in a bottom sheet and reports which row was tapped. The constructor
 * builds the content once: an inner adapter, the view_list layout and its RecyclerView with a
 * vertical linear layout. setData hands a list to the adapter. Each bound row sets its text and a
 * click handler that calls the optional listener with the row's position and text and then cancels
 * the dialog.
 */
package com.work.onlineschool.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.work.onlineschool.R;

import java.util.List;

/**
 * 功能：年级选择弹框（支持下拉）
 */
public class PullBottomSheetDialog extends BottomSheetDialog {

    public ListStringAdapter adapter;
    public RecyclerView recyclerView;
    public View contentView;



    public PullBottomSheetDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }



    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position, String text);

    }


    private void initView(Context context) {
        if (adapter == null) {
            adapter = new ListStringAdapter();
        }
        if (contentView == null) {
            // Inflated without a parent, since the dialog's setContentView supplies the container.
            contentView = LayoutInflater.from(context).inflate(R.layout.view_list, null);
        }
        if (recyclerView == null) {
            recyclerView = contentView.findViewById(R.id.recycle_view);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(contentView);
    }

    /**
     * The list is stored by reference, not copied, so later changes to it show after the next
     * notify.
     */
    public void setData(List<String> grades) {
        adapter.setItems(grades);
        adapter.notifyDataSetChanged();
    }


    public class ListStringAdapter extends RecyclerView.Adapter<ListStringAdapter.ViewHolder> {

        public List<String> items;


        @Override
        public int getItemCount() {
            // A null list shows as empty instead of failing.
            return this.items != null ? this.items.size() : 0;
        }

        @Override
        public ListStringAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pull_sheet, parent, false);

            return new ListStringAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ListStringAdapter.ViewHolder holder, int position) {

            // items is read without a null check here; this is only reached when getItemCount is
            // positive, so items is non-null at this point.
            String grade = this.items.get(position);

            holder.gradeView.setText(grade);

            // The handler captures this bind's position and text; a reused holder is bound again,
            // so the captured values match the row shown.
            holder.gradeView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 点击事件
                    if(onItemClickListener!=null){

                        onItemClickListener.onItemClick(position,grade);

                    }
                    // Cancel runs whether or not a listener is set, so every tap closes the sheet.
                    cancel();
                }
            });
        }


        public void setItems(List<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.item_select_view)
            public TextView gradeView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills gradeView through the generated ViewHolder_ViewBinding class.
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
