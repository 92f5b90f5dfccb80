/*
 * Bottom-sheet dialog that lists string menu items above a cancel row. The constructor stores the
 * items and calls show, which runs onCreate to inflate the layout and bind a MenuItemAdapter. Item
 * taps are routed to MenuItemClickHandler and the cancel row to DismissClickListener4. A caller
 * can attach an OnMenuItemClickListener and later replace the list with updateItems.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bokecc.common.R;

import java.util.List;

public class BottomMenuDialog extends BaseDialog {
    /**
     * The dialog is shown before the constructor returns, so onCreate and initViews have already
     * run by the time the caller holds it. A listener set afterwards is still in place before any
     * tap.
     */
    public BottomMenuDialog(Activity activity, List<String> items, boolean cancelable) {
        super(activity, R.style.cs_bottom_menu);
        this.activity = activity;
        this.cancelable = cancelable;
        this.items = items;
        this.show();
    }

    public static BottomMenuDialog.OnMenuItemClickListener getMenuItemClickListener(BottomMenuDialog dialog) {
        return dialog.menuItemClickListener;
    }

    public static List getItems(BottomMenuDialog dialog) {
        return dialog.items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be found after setContentView and before initViews, which wires them to
        // the adapter and listeners.
        this.setContentView(R.layout.cs_dialog_bottom_menu_layout);
        this.listView = (ListView)this.findViewById(R.id.listview);
        this.cancelView = (TextView)this.findViewById(R.id.tv_cancel);
        this.initViews();
        this.setCanceledOnTouchOutside(true);
        // The constructor's cancelable flag picks which BaseDialog setup runs. Cancelling on
        // outside touch is enabled just before, whatever that setup then does.
        if(this.cancelable) {
            super.setupCancelable(savedInstanceState);
        } else {
            super.setupNotCancelable(savedInstanceState);
        }

    }

    public void setOnMenuItemClickListener(BottomMenuDialog.OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    public void initViews() {
        this.adapter = new BottomMenuDialog.MenuItemAdapter(this.getContext(), R.layout.cs_dialog_bottom_menu_item, this.items);
        this.listView.setAdapter(this.adapter);
        this.cancelView.setOnClickListener(new DismissClickListener4(this));
        this.listView.setOnItemClickListener(new MenuItemClickHandler(this));
    }

    /**
     * Depends on the adapter created in initViews. Both the dialog and the adapter switch to the
     * new list reference, and the adapter then calls notifyDataSetChanged.
     */
    public void updateItems(List<String> items) {
        this.items = items;
        this.adapter.updateItems(items);
    }

    public Activity activity;
    public boolean cancelable;
    public List<String> items;
    public TextView cancelView;
    public ListView listView;
    public BottomMenuDialog.MenuItemAdapter adapter;
    public BottomMenuDialog.OnMenuItemClickListener menuItemClickListener;

    public interface OnMenuItemClickListener {
        void onItemClick(String item, int position);
    }

    /**
     * Keeps its own list reference so updateItems can swap it. getCount, getItem and getView read
     * this field, not the list the ArrayAdapter superclass was built with.
     */
    class MenuItemAdapter extends ArrayAdapter {
        public MenuItemAdapter(Context context, int layoutRes, List<String> items) {
            super(context, layoutRes, items);
            this.items = items;
            this.layoutRes = layoutRes;
            this.context = context;
        }

        public void updateItems(List<String> items) {
            this.items = items;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BottomMenuDialog.MenuItemAdapter.ViewHolder holder;
            // Rows are recycled: a row is inflated, and its TextView cached in a ViewHolder tag,
            // only when no convertView is passed in.
            if(convertView == null) {
                holder = new BottomMenuDialog.MenuItemAdapter.ViewHolder();
                convertView = LayoutInflater.from(this.context).inflate(this.layoutRes, (ViewGroup)null);
                holder.textView = (TextView)convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (BottomMenuDialog.MenuItemAdapter.ViewHolder)convertView.getTag();
            }

            String item = (String)this.items.get(position);
            // A null item leaves whatever text the recycled row showed before.
            if(item != null) {
                holder.textView.setText(item);
            }

            return convertView;
        }

        @Override
        public String getItem(int position) {
            return (String)this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so they do not follow an item across updateItems.
            return (long)position;
        }

        public int layoutRes;
        public Context context;
        public List<String> items;

        public class ViewHolder {
            public TextView textView;
        }
    }
}
