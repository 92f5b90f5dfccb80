/*
 * Keeps the comment screen's layout in step with the soft keyboard. When the keyboard shows, it
 * makes transBackgroundView visible, lets the comment edit box grow to five lines, saves the
 * current visibility of img_to_top through CommentDetailActivity.setPageSize and then hides that
 * button. When the keyboard hides, it reverses these steps: the background view is hidden,
 * img_to_top gets the saved visibility back from getPageSize, and the edit box drops to one line
 * with the cursor at the end of its text.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.CommentDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommentKeyboardListener implements KeyboardUtils.KeyboardListener {

    public final CommentDetailActivity activity;

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        View transBackgroundView = activity.findCachedView(R.id.transBackgroundView);
        Intrinsics.checkExpressionValueIsNotNull(transBackgroundView, "transBackgroundView");
        transBackgroundView.setVisibility(View.GONE);
        ImageView img_to_top = (ImageView) activity.findCachedView(R.id.img_to_top);
        Intrinsics.checkExpressionValueIsNotNull(img_to_top, "img_to_top");
        // Restores the visibility stored in onKeyboardShown, so the button comes back only if it
        // was showing before the keyboard opened; this depends on onKeyboardShown having run
        // first.
        img_to_top.setVisibility(CommentDetailActivity.getPageSize(activity));
        EditText comment_content_edit = (EditText) activity.findCachedView(R.id.comment_content_edit);
        Intrinsics.checkExpressionValueIsNotNull(comment_content_edit, "comment_content_edit");
        comment_content_edit.setMaxLines(1);
        EditText comment_content_edit2 = (EditText) activity.findCachedView(R.id.comment_content_edit);
        Intrinsics.checkExpressionValueIsNotNull(comment_content_edit2, "comment_content_edit");
        String content = comment_content_edit2.getText().toString();
        // Empty text needs no cursor move; otherwise the cursor goes after the last character, so
        // text "hello" gets selection 5.
        if (content.length() != 0) {
            EditText editText = (EditText) activity.findCachedView(R.id.comment_content_edit);
            editText.setSelection(content.length());
        }
    }

    @Override
    public void onKeyboardShown(int keyboardHeigh) {
        View transBackgroundView = activity.findCachedView(R.id.transBackgroundView);
        Intrinsics.checkExpressionValueIsNotNull(transBackgroundView, "transBackgroundView");
        transBackgroundView.setVisibility(View.VISIBLE);
        EditText comment_content_edit = (EditText) activity.findCachedView(R.id.comment_content_edit);
        Intrinsics.checkExpressionValueIsNotNull(comment_content_edit, "comment_content_edit");
        comment_content_edit.setMaxLines(5);
        CommentDetailActivity commentDetailActivity = activity;
        ImageView img_to_top = (ImageView) commentDetailActivity.findCachedView(R.id.img_to_top);
        Intrinsics.checkExpressionValueIsNotNull(img_to_top, "img_to_top");
        // The visibility must be saved before the button is set to GONE below; with the order
        // swapped, the saved value would always be GONE and the button would stay hidden after the
        // keyboard closes.
        CommentDetailActivity.setPageSize(commentDetailActivity, img_to_top.getVisibility());
        ImageView img_to_top2 = (ImageView) activity.findCachedView(R.id.img_to_top);
        Intrinsics.checkExpressionValueIsNotNull(img_to_top2, "img_to_top");
        img_to_top2.setVisibility(View.GONE);
    }

    public CommentKeyboardListener(CommentDetailActivity commentDetailActivity) {
        this.activity = commentDetailActivity;
    }
}
