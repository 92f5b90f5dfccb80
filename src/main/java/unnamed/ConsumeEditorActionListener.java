/*
 * Editor-action listener that reports every action as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 拦截EditText的编辑事件
 */
public final class ConsumeEditorActionListener implements TextView.OnEditorActionListener {
    public static final ConsumeEditorActionListener INSTANCE = new ConsumeEditorActionListener();

    public ConsumeEditorActionListener() {
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        // Returning true consumes the action, so the editor's default handling never runs.
        return true;
    }
}
