/*
 * Runnable that refreshes a live video activity's clock text and auto-hides its status bar,
 * reading and writing counters on the activity held by an ElapsedTimerTask. Each run formats the
 * sum of the activity's status and played-time values, times 1000, as a duration, then counts runs
 * while the status bar stays visible.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LivingTimeUpdater implements Runnable {
        public LivingTimeUpdater(ElapsedTimerTask timerTask) {
            this.timerTask = timerTask;
        }

        @Override
        public final void run() {
            TextView txtNowTime = (TextView) timerTask.activity.getCachedView(R.id.txtNowTime);
            Intrinsics.checkExpressionValueIsNotNull(txtNowTime, "txtNowTime");
            // The sum is multiplied by 1000 before formatting, so a sum of 65 is passed as 65000.
            txtNowTime.setText(TimeFormatter.formatDuration((CCVideoLivingActivity.getStatus(timerTask.activity) + CCVideoLivingActivity.getPlayedTime(timerTask.activity)) * 1000));
            LinearLayout statusLL = (LinearLayout) timerTask.activity.getCachedView(R.id.statusLL);
            Intrinsics.checkExpressionValueIsNotNull(statusLL, "statusLL");
            // The status bar is hidden again after it has been visible for four ticks.
            if (statusLL.getVisibility() == View.VISIBLE) {
                CCVideoLivingActivity activity = timerTask.activity;
                // The activity's duration field serves as the visible-run counter; it advances
                // only while the bar is visible.
                CCVideoLivingActivity.setDuration(activity, CCVideoLivingActivity.getDuration(activity) + 1);
                // Starting from 0, the fourth visible run raises it to 4, hides the bar and resets
                // it to 0, so the next showing counts afresh.
                if (CCVideoLivingActivity.getDuration(timerTask.activity) >= 4) {
                    LinearLayout statusLL2 = (LinearLayout) timerTask.activity.getCachedView(R.id.statusLL);
                    Intrinsics.checkExpressionValueIsNotNull(statusLL2, "statusLL");
                    statusLL2.setVisibility(View.GONE);
                    CCVideoLivingActivity.setDuration(timerTask.activity, 0);
                }
            }
        }

        public final ElapsedTimerTask timerTask;
    }
