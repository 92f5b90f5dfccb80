/*
 * On gaining focus, passes the focused view to RichTextEditor.b together with the held editor.
 * Losing focus does nothing.
 */
package unnamed;

import android.view.View;

import com.sendtion.xrichtext.RichTextEditor;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class RichTextFocusListener implements View.OnFocusChangeListener {

    public RichTextFocusListener(RichTextEditor editor) {
        this.editor = editor;
    }

    public final RichTextEditor editor;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The cast requires that this listener be attached only to EmojiconEditText views, or
            // it throws a ClassCastException.
            RichTextEditor.b(editor, (EmojiconEditText) v);
        }
    }
}
