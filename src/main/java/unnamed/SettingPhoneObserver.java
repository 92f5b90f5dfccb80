package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.login.LoginActivity;
import com.work.onlineschool.views.login.SettingPhoneActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class SettingPhoneObserver implements Observer<String> {
	public final SettingPhoneActivity activity;

	/**
	 * The value is never read. Each call shows the toast, opens login, clears and resets the
	 * cache, then finishes this activity and the SMS-code check before it.
	 */
	@Override
	public final void onChanged(@Nullable String it) {
		Toast toast = Toast.makeText(this.activity, "修改成功", Toast.LENGTH_SHORT);
		toast.show();
		Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
		EventBus.getDefault().post(new PhoneChangedEvent());
		LoginActivity.start(this.activity);
		DataCacheController.getInstance().clearCache();
		DataCacheController.getInstance().reset();
		ResultHolder holder = new ResultHolder();
		holder.code = 1;
		EventBus.getDefault().post(holder);
		EventBus.getDefault().post(new CloseEvent());
		this.activity.finish();
	}

	public SettingPhoneObserver(SettingPhoneActivity activity) {
		this.activity = activity;
	}
}
