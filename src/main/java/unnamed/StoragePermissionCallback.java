/*
 * Handles the result of a storage permission request for the settings screen. On denial it shows a
 * short toast and finishes the activity. On grant it starts a new thread that runs
 * SettingsLoadTask with this callback.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.mine.module.SettingActivity;
import io.reactivex.functions.Consumer;

public final class StoragePermissionCallback implements Consumer<Boolean> {
	public final SettingActivity activity;

	@Override
	public final void accept(Boolean it) {
		if (!it.booleanValue()) {
			Toast.makeText(this.activity, "\u8bf7\u6253\u5f00\u5b58\u50a8\u6743\u9650", Toast.LENGTH_SHORT).show();
			this.activity.finish();
		} else {
			new Thread(new SettingsLoadTask(this)).start();
		}
	}

	public StoragePermissionCallback(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
}
