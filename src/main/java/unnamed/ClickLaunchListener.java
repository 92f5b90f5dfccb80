package unnamed;

import android.view.View;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ClickLaunchListener implements View.OnClickListener {
    public final CoroutineContext scope;
    public final Function3 block;

    @Override
    public final void onClick(View view) {
        // Each click passes scope and a new Asb, holding this listener and the view, to BuildersKt.launch.
        BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new Asb(this, view, null));
    }

    public ClickLaunchListener(CoroutineContext scope, Function3 block) {
        this.scope = scope;
        this.block = block;
    }
}
