/*
 * Send-button handler for the live chat box. It reads the input field and rejects, each with a
 * toast, empty text, text over 32 characters, and a send within 10 seconds of the last one.
 * Otherwise it posts the text as a public chat message through the DWLive singleton. A successful
 * send clears the field, restores its hint, hides the keyboard, turns off the teacher-only chat
 * filter if it is on, and records the send time on the activity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bokecc.sdk.mobile.live.DWLive;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import com.work.onlineschool.views.living.cc.living.ChatAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSendClickListener implements View.OnClickListener {
    public final CCDocLivingActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText = (EditText) this.activity.getCachedView(R.id.edtChatContent);
        Intrinsics.checkExpressionValueIsNotNull(editText, "edtChatContent");
        String content = editText.getText().toString();
        // Only a zero-length string counts as empty, so text made only of spaces passes this
        // check.
        if ((content.length() == 0 ? 1 : 0) == 0) {
            // Length counts UTF-16 units: 32 Chinese characters pass, and 33 are rejected with the
            // 32-character toast.
            if (content.length() > 32) {
                Toast toast = Toast.makeText(this.activity, "只能输入32个字哦~", Toast.LENGTH_SHORT);
                toast.show();
                Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
                return;
            }
            // Strictly more than 10000 ms must have passed: with the last send at 0, a click at
            // 10000 shows the interval toast and a click at 10001 sends.
            if ((System.currentTimeMillis() - CCDocLivingActivity.getLastMessageTime(this.activity) > 10000 ? 1 : 0) != 0) {
                DWLive.getInstance().sendPublicChatMsg(content);
                ((EditText) this.activity.getCachedView(R.id.edtChatContent)).setText("");
                EditText chatInput = (EditText) this.activity.getCachedView(R.id.edtChatContent);
                Intrinsics.checkExpressionValueIsNotNull(chatInput, "edtChatContent");
                chatInput.setHint(this.activity.getString(R.string.chat_input_tips));
                CCDocLivingActivity currentActivity = this.activity;
                InputMethodUtils.hideKeyboard(currentActivity, (EditText) currentActivity.getCachedView(R.id.edtChatContent));
                ChatAdapter chatAdapter = CCDocLivingActivity.getChatAdapter(this.activity);
                // The filter is switched off and the icon reset only when the adapter exists and
                // is in teacher-only mode.
                if (chatAdapter != null && chatAdapter.isShowOnlyTeacher()) {
                    ChatAdapter adapter = CCDocLivingActivity.getChatAdapter(this.activity);
                    if (adapter != null) {
                        adapter.setShowOnlyTeacher(false);
                    }
                    ((ImageView) this.activity.getCachedView(R.id.imgShowOnlyTeacher)).setImageResource(R.drawable.ic_cc_ren);
                }
                // The time is taken after the send and only on success, so rejected clicks don't
                // restart the 10-second window.
                CCDocLivingActivity.setLastMessageTime(this.activity, System.currentTimeMillis());
                return;
            }
            Toast intervalToast = Toast.makeText(this.activity, "10秒内只能发一次言哦~", Toast.LENGTH_SHORT);
            intervalToast.show();
            Intrinsics.checkExpressionValueIsNotNull(intervalToast, "Toast\n        .makeText(…         show()\n        }");
        } else {
            Toast emptyToast = Toast.makeText(this.activity, "请输入聊天内容", Toast.LENGTH_SHORT);
            emptyToast.show();
            Intrinsics.checkExpressionValueIsNotNull(emptyToast, "Toast\n        .makeText(…         show()\n        }");
        }
    }

    public ChatSendClickListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }
}
