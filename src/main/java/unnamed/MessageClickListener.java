/*
 * A click listener that forwards the clicked view to the bound MessageActivity's to_etc method.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.home.message.MessageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageActivity activity;

    /**
     * The view goes through Intrinsics.checkExpressionValueIsNotNull under the name "it" before reaching to_etc.
     */
    @Override
    public final void onClick(View it) {
        MessageActivity activity = this.activity;
        // A null view throws at this point, so to_etc is never called with null.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        activity.to_etc(it);
    }

    public MessageClickListener(MessageActivity activity) {
        this.activity = activity;
    }
}
