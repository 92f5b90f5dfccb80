/*
 * Reacts to each new value of the comment text in QaLeave2Activity. It greys the add-comment label
 * while the text is empty and uses the content colour otherwise. It also caps the length at
 * getLoadMoreOffset, using the activity's hasMoreData flag as a one-shot guard.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.qa.module.QaLeave2Activity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class CommentInputConsumer implements Consumer<CharSequence> {
    public final QaLeave2Activity activity;

    @Override
    public final void accept(CharSequence it) {
        if (TextUtils.isEmpty(it.toString())) {
            ((TextView) activity.findCachedView(R.id.add_item_comment_txt))
                    .setTextColor(activity.getResources().getColor(R.color.text_color_light));
        } else {
            ((TextView) activity.findCachedView(R.id.add_item_comment_txt)).setTextColor(activity.getResources().getColor(R.color.txt_all_content_color));
        }

        // Example with a limit of 200: a 200-character text while the flag is true clears the
        // flag, shows the toast and resets the field to its first 200 characters. If that setText
        // feeds back into this consumer, the cleared flag sends that pass to the else branch,
        // which sets the flag again without a second toast.
        if (it.length() >= QaLeave2Activity.getLoadMoreOffset(activity) && QaLeave2Activity.getHasMoreData(activity)) {
            QaLeave2Activity.setHasMoreData(activity, false);
            Toast toast = Toast.makeText(activity, "字数不能超过" + QaLeave2Activity.getLoadMoreOffset(activity), Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
            EditText commentEdit = (EditText) activity.findCachedView(R.id.comment_content_edit);
            // The length is at least the limit here, so subSequence(0, limit) stays in range.
            CharSequence limited = it.subSequence(0, QaLeave2Activity.getLoadMoreOffset(activity));
            commentEdit.setText(limited);
        } else {
            QaLeave2Activity.setHasMoreData(activity, true);
        }

    }

    public CommentInputConsumer(QaLeave2Activity activity) {
        super();
        this.activity = activity;
    }
}
