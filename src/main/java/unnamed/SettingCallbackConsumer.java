/*
 * Consumer of a Long emission that, whatever the value, asks the settings activity's view model to
 * clear the cache for the listener's activity.
 */
package unnamed;

import com.work.onlineschool.views.mine.module.SettingActivity;
import io.reactivex.functions.Consumer;

public final class SettingCallbackConsumer<T> implements Consumer<Long> {
    public final CacheClearClickListener listener;

    @Override
    public final void accept(Long it) {
        SettingActivity.getViewModel(this.listener.activity).clearCache(this.listener.activity);
    }

    public SettingCallbackConsumer(CacheClearClickListener listener) {
        this.listener = listener;
    }
}
