package unnamed;

import android.widget.NumberPicker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        // Each change builds a new ValueChangeBlock with the picker and both values, and hands it
        // with scope to BuildersKt.launch.
        BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new ValueChangeBlock(this, picker, oldValue, newValue, null));
    }

    public final CoroutineContext scope;
    public final Player owner;

    public PickerValueListener(CoroutineContext scope,Player owner) {
        this.scope = scope;
        this.owner = owner;
    }

}
