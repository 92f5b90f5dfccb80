/*
 * Handles a click in the settings cache dialog, whichever button it was, since which is ignored.
 * It starts a SettingCallbackConsumer in the background, shows a cache size of zero straight away
 * and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.module.SettingActivity;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * 点击确定之后，清理缓存
 */
public final class CacheClearClickListener implements DialogInterface.OnClickListener {

    public final SettingActivity activity;

    public CacheClearClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A zero-second timer emits once on the IO scheduler, so the consumer runs off the main
        // thread. The returned Disposable is passed to the activity through setDisposable.
        SettingActivity.setDisposable(activity, Observable.timer(0L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SettingCallbackConsumer(this)));

        TextView mTvCacheSize = (TextView) activity.findViewById(R.id.mTvCacheSize);
        Intrinsics.checkExpressionValueIsNotNull(mTvCacheSize, "mTvCacheSize");
        // The label changes at once, before the background work has necessarily run, so it shows
        // the expected result rather than a size measured again.
        mTvCacheSize.setText("0B");
        dialog.dismiss();
    }
}
