/*
 * Toggles the live chat between all messages and teacher-only messages. The adapter's own flag is
 * flipped, copied to the activity, and shown through the icon and a toast.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.ChatAdapter;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * Switches the chat between everyone's messages and the teacher's only.
 */
public final class ShowOnlyTeacherClickListener implements View.OnClickListener {
    public final CCDocLivingActivity activity;

    public ShowOnlyTeacherClickListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter adapter = CCDocLivingActivity.getChatAdapter(this.activity);
        // The chat adapter may not exist yet; in that case a tap changes nothing, not even the
        // icon.
        if (adapter == null) {
            return;
        }
        // The new state comes from the adapter's current flag, so each tap alternates the state
        // whatever the activity last stored.
        boolean onlyTeacher = !adapter.isShowOnlyTeacher();
        adapter.setShowOnlyTeacher(onlyTeacher);
        // Keeps the activity's copy in step with the adapter so the two do not disagree.
        CCDocLivingActivity.setOnlyTeacherShown(this.activity, onlyTeacher);
        ((ImageView) this.activity.getCachedView(R.id.imgShowOnlyTeacher))
                .setImageResource(onlyTeacher ? R.drawable.ic_cc_video_connected : R.drawable.ic_cc_ren);
        Toast.makeText(this.activity, onlyTeacher ? "只看老师" : "查看全部", Toast.LENGTH_SHORT).show();
    }
}
