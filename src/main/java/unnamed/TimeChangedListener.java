/*
 * TimePicker listener that launches a new GlobalScope coroutine on the given context for each time
 * change. The coroutine runs a Bvb block that gets this listener, the picker, the hour and the
 * minute.
 */
package unnamed;

import android.widget.TimePicker;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final CoroutineContext context;
    public final Rab handler;

    public TimeChangedListener(CoroutineContext context, Rab handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // GlobalScope ties the coroutine to no lifecycle, so it keeps running even if the picker's
        // screen goes away.
        BuildersKt.launch(GlobalScope.INSTANCE, this.context, CoroutineStart.DEFAULT, new Bvb(this, view, hourOfDay, minute, null));
    }
}
