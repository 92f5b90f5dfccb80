/*
 * Click handler that calls onBackClick on the TitleBar's registered click listener, doing nothing
 * when none is registered; the static getter is read twice.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.widget.TitleBar;

public class TitleBarClickListener implements View.OnClickListener {
    public final TitleBar titleBar;

    public TitleBarClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View view) {
        if (TitleBar.getTitleBarClickListener(this.titleBar) == null) {
            return;
        }

        TitleBar.getTitleBarClickListener(this.titleBar).onBackClick();
    }
}
