package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small popup of the live room that shows one line of text beside the view it is attached to;
 * release closes it.
 */
public class BaseTracker {
    public final PopupWindow popup;
    public final TextView textView;
    public View anchor;

    public BaseTracker(Context context) {
        this.textView = new TextView(context);
        this.popup = new PopupWindow(this.textView, -2, -2);
    }

    public void attach(View view) {
        this.anchor = view;
    }

    public void show(CharSequence text) {
        this.textView.setText(text);
        if (this.anchor != null && !this.popup.isShowing()) {
            this.popup.showAsDropDown(this.anchor);
        }
    }

    public void release() {
        if (this.popup.isShowing()) {
            this.popup.dismiss();
        }
    }
}
