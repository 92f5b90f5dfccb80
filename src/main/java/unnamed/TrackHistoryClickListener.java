package unnamed;

import android.content.Intent;
import android.view.View;

import com.work.onlineschool.views.track.TrackFragment;

/**
 * The track page's history entry opens My History (by class name until that screen is in the
 * build).
 */
public final class TrackHistoryClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public TrackHistoryClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.isLogin()) {
            fragment.startActivity(new Intent().setClassName(fragment.getContext(), "com.work.onlineschool.views.mine.module.MyHistoryActivity"));
        }
    }
}
