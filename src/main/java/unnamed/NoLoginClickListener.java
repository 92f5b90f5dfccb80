/*
 * Click handler that hands the fragment's current context to LoginUtils.requireLogin.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.track.TrackFragment;

/**
 * The track page's login button opens the login screen.
 */
public final class NoLoginClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public NoLoginClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The context is read at click time, from the fragment's host at that moment.
        LoginUtils.requireLogin(fragment.getContext());
    }
}
