package unnamed;

import android.view.View;
import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.views.qa.module.QaLeave2Activity;

/**
 * A tap on the shade behind the reply box closes the keyboard and the shade.
 */
public final class TransBackgroundClickListener implements View.OnClickListener {
    public final QaLeave2Activity activity;

    public TransBackgroundClickListener(QaLeave2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.findCachedView(R.id.transBackgroundView).setVisibility(View.GONE);
        InputMethodUtils.hideKeyboard(activity, (EditText) activity.findCachedView(R.id.comment_content_edit));
    }
}
