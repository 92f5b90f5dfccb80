/*
 * Key listener on the search field that starts a search with the activity's to_search when enter
 * is released.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.work.onlineschool.views.qa.module.QaSearchActivity;

/**
 * The keyboard's enter key in the search field searches.
 */
public class QaSearchKeyListener implements View.OnKeyListener {
    public final QaSearchActivity activity;

    public QaSearchKeyListener(QaSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the release counts, so one enter press, which sends a down and then an up, searches
        // once rather than twice.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            activity.to_search(view);
            // Enter is consumed here; any other key returns false so the field still handles it
            // normally.
            return true;
        }
        return false;
    }
}
