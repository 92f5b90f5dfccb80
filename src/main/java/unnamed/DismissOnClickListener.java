/*
 * A click listener that dismisses the given activity's area dialog, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

public class DismissOnClickListener implements View.OnClickListener {
    public final NewPersonalDetailActivity activity;

    public DismissOnClickListener(NewPersonalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NewPersonalDetailActivity.getAreaDialog(activity).dismiss();
    }
}
