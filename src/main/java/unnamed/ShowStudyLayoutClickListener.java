package unnamed;

import android.view.View;

/**
 * A tap on the study-material backdrop closes it.
 */
public final class ShowStudyLayoutClickListener implements View.OnClickListener {
    public static final ShowStudyLayoutClickListener INSTANCE = new ShowStudyLayoutClickListener();

    @Override
    public final void onClick(View v) {
        v.setVisibility(View.GONE);
    }
}
