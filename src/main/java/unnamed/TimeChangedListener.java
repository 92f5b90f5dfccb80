package unnamed;

import android.widget.TimePicker;

/**
 * Each change hands the picker, hour and minute to a new Bvb started under the stored context.
 */
public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final NZa context;
    public final Rab handler;

    public TimeChangedListener(NZa context, Rab handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        Tgb.a(this.context, null, new Bvb(this, view, hourOfDay, minute, null), 2, null);
    }
}
