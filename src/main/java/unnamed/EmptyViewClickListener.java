package unnamed;

import android.app.Activity;
import android.view.View;

import com.work.onlineschool.R;

/**
 * A tap on the empty area over the video toggles the status bar.
 */
public final class EmptyViewClickListener implements View.OnClickListener {
    public final Activity activity;

    public EmptyViewClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View status = this.activity.findViewById(R.id.statusLL);
        status.setVisibility(status.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
