/*
 * Click listener that closes the message activity it was built with, by calling finish on each
 * click.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.home.message.MessageActivity;

public final class FinishClickListener3 implements View.OnClickListener {
    public final MessageActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public FinishClickListener3(MessageActivity activity) {
        this.activity = activity;
    }
}
