/*
 * Reacts to soft-keyboard show and hide events for QaLeave2Activity by changing its cached views.
 * When the keyboard shows, it hides img_to_top if that view is shown, reveals transBackgroundView
 * and lets comment_content_edit grow to five lines. When the keyboard hides, it hides the overlay,
 * limits the field to one line and moves the cursor to the end of any typed text. Each lookup
 * through findCachedView is null-checked and throws if the view is missing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.qa.module.QaLeave2Activity;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements KeyboardUtils.KeyboardListener {
    public final QaLeave2Activity activity;

    @Override
    public void onKeyboardShown(int i) {
        ImageView imageView = (ImageView) this.activity.findCachedView(R.id.img_to_top);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "img_to_top");
        // img_to_top is set to GONE only when it is currently shown, and onKeyboardHidden never
        // makes it visible again.
        if (imageView.isShown()) {
            ImageView imageView2 = (ImageView) this.activity.findCachedView(R.id.img_to_top);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "img_to_top");
            imageView2.setVisibility(View.GONE);
        }
        View findCachedView = this.activity.findCachedView(R.id.transBackgroundView);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "transBackgroundView");
        findCachedView.setVisibility(View.VISIBLE);
        EditText editText = (EditText) this.activity.findCachedView(R.id.comment_content_edit);
        Intrinsics.checkExpressionValueIsNotNull(editText, "comment_content_edit");
        editText.setMaxLines(5);
    }

    @Override
    public void onKeyboardHidden(int i) {
        View findCachedView = this.activity.findCachedView(R.id.transBackgroundView);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "transBackgroundView");
        findCachedView.setVisibility(View.GONE);
        EditText editText = (EditText) this.activity.findCachedView(R.id.comment_content_edit);
        Intrinsics.checkExpressionValueIsNotNull(editText, "comment_content_edit");
        // Limits the field to one line while the keyboard is hidden, so a five-line draft
        // collapses to a single line.
        editText.setMaxLines(1);
        EditText editText2 = (EditText) this.activity.findCachedView(R.id.comment_content_edit);
        Intrinsics.checkExpressionValueIsNotNull(editText2, "comment_content_edit");
        String text = editText2.getText().toString();
        // Skipped for empty text; for "abc" the cursor moves to index 3, after the last character.
        if (!(text.length() == 0)) {
            ((EditText) this.activity.findCachedView(R.id.comment_content_edit)).setSelection(text.length());
        }
    }

    public KeyboardVisibilityListener(QaLeave2Activity qaLeave2Activity) {
        this.activity = qaLeave2Activity;
    }
}
