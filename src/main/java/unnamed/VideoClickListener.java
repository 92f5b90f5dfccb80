package unnamed;

import android.app.Activity;
import android.view.View;

import com.work.onlineschool.R;

/**
 * A tap on the video shows the status bar (title, back and times) again; the screen's timer
 * hides it after a few seconds.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final Activity activity;

    public VideoClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.findViewById(R.id.statusLL).setVisibility(View.VISIBLE);
    }
}
