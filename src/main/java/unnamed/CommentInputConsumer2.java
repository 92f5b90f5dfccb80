/*
 * Reacts to each change of the comment text by recolouring the add-comment label and enforcing the
 * activity's maximum comment length. The activity's canLoadMore flag guards the limit branch. When
 * it is true and the text reaches the limit, the handler shows a toast, cuts the editor text back
 * to the limit and sets the flag to false. Any other input sets the flag back to true.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.CommentDetailActivity;
import io.reactivex.functions.Consumer;

public final class CommentInputConsumer2 implements Consumer<CharSequence> {
    public final CommentDetailActivity activity;

    @Override
    public final void accept(CharSequence charSequence) {
        // Empty text gets the light colour and any non-empty text gets the normal content colour.
        if (TextUtils.isEmpty((CharSequence)charSequence.toString())) {
            CommentDetailActivity emptyActivity = this.activity;
            ((TextView)emptyActivity.findCachedView(R.id.add_item_comment_txt)).setTextColor(ContextCompat.getColor(emptyActivity, R.color.text_color_light));
        } else {
            CommentDetailActivity filledActivity = this.activity;
            ((TextView)filledActivity.findCachedView(R.id.add_item_comment_txt)).setTextColor(ContextCompat.getColor(filledActivity, R.color.txt_all_content_color));
        }

        // Example: with a limit of 100, pasting 120 characters while the flag is true shows the
        // toast and keeps the first 100 characters. Reaching the limit also requires the length to
        // be at least the limit, so the subSequence below stays in range.
        if (charSequence.length() >= CommentDetailActivity.getMaxCommentLength(this.activity) && CommentDetailActivity.getCanLoadMore(this.activity)) {
            CommentDetailActivity.setCanLoadMore(this.activity, false);
            Toast limitToast = Toast.makeText(this.activity, (CharSequence)("字数不能超过" + CommentDetailActivity.getMaxCommentLength(this.activity)), Toast.LENGTH_SHORT);
            limitToast.show();
            ((EditText)this.activity.findCachedView(R.id.comment_content_edit)).setText((CharSequence)charSequence.subSequence(0, CommentDetailActivity.getMaxCommentLength(this.activity)));
        } else {
            // Runs when the text is under the limit or the flag is already false.
            CommentDetailActivity.setCanLoadMore(this.activity, true);
        }

    }

    public CommentInputConsumer2(CommentDetailActivity activity) {
        this.activity = activity;
    }
}
