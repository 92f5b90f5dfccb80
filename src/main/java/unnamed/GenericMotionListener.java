package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class GenericMotionListener implements View.OnGenericMotionListener {
    public final NZa scope;
    public final Qab handler;
    public final boolean returnValue;

    @Override
    public final boolean onGenericMotion(View view, MotionEvent motionEvent) {
        // The work goes to Tgb.a instead of running here, so the returned flag comes from the
        // constructor, not from handling the event.
        Tgb.a(scope, null, new Iub(this, view, motionEvent, null), 2, null);
        return returnValue;
    }

    public GenericMotionListener(NZa scope, Qab handler, boolean z) {
        this.scope = scope;
        this.handler = handler;
        this.returnValue = z;
    }
}
