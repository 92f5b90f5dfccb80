package unnamed;

import android.view.MotionEvent;
import android.view.View;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class GenericMotionListener implements View.OnGenericMotionListener {
    public final CoroutineContext scope;
    public final Qab handler;
    public final boolean returnValue;

    @Override
    public final boolean onGenericMotion(View view, MotionEvent motionEvent) {
        // The work goes to BuildersKt.launch instead of running here, so the returned flag comes from the
        // constructor, not from handling the event.
        BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new Iub(this, view, motionEvent, null));
        return returnValue;
    }

    public GenericMotionListener(CoroutineContext scope, Qab handler, boolean z) {
        this.scope = scope;
        this.handler = handler;
        this.returnValue = z;
    }
}
