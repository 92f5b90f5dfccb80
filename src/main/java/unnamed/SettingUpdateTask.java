/*
 * Writes a cache size, held in a long holder, into the settings screen's cache-size label,
 * formatted by the screen's view model. It reaches the activity through the load task's callback.
 */
package unnamed;

import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.module.SettingActivity;

/**
 * Shows the cache size read by SettingsLoadTask in the settings screen's size label.
 */
public final class SettingUpdateTask implements Runnable {
    public final SettingsLoadTask task;
    public final Holders.LongHolder size;

    public SettingUpdateTask(SettingsLoadTask task, Holders.LongHolder size) {
        this.task = task;
        this.size = size;
    }

    /**
     * It changes a view, so it must run on the main thread.
     */
    @Override
    public final void run() {
        SettingActivity activity = task.callback.activity;
        ((TextView) activity.findViewById(R.id.mTvCacheSize)).setText(SettingActivity.getViewModel(activity).formatSize(size.value));
    }
}
