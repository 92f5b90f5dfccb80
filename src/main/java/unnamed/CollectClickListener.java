package unnamed;

import android.content.Intent;
import android.view.View;

import com.work.onlineschool.views.track.TrackFragment;

/**
 * The track page's collections entry opens My Collections, as the Mine tab's entry does (by class
 * name until that screen is in the build).
 */
public final class CollectClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public CollectClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.isLogin()) {
            fragment.startActivity(new Intent().setClassName(fragment.getContext(), "com.work.onlineschool.views.mine.module.MyCollectActivity"));
        }
    }
}
