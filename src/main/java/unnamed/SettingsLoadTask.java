/*
 * Computes the cache size through the setting activity's view model when run, then posts a
 * SettingUpdateTask carrying the result to that activity's UI thread.
 */
package unnamed;

import com.work.onlineschool.views.mine.module.SettingActivity;

public final class SettingsLoadTask implements Runnable {
    public final StoragePermissionCallback callback;

    public SettingsLoadTask(StoragePermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The size is stored in a holder object that is passed to the UI task.
        Holders.LongHolder stringBuilder = new Holders.LongHolder();
        stringBuilder.value = SettingActivity.getViewModel(this.callback.activity).calculateCacheSize();
        this.callback.activity.runOnUiThread(new SettingUpdateTask(this, stringBuilder));
    }
}
