package unnamed;

import com.work.onlineschool.views.mine.module.SettingActivity;

public final class SettingCallbackConsumer<T> implements gFa<Long> {
    public final CacheClearClickListener listener;

    /**
     * The Long value is ignored; any emission clears the cache of the listener's activity.
     */
    @Override
    public final void accept(Long it) {
        SettingActivity.getViewModel(this.listener.activity).clearCache(this.listener.activity);
    }

    public SettingCallbackConsumer(CacheClearClickListener listener) {
        this.listener = listener;
    }
}
