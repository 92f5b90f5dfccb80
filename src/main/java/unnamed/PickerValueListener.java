package unnamed;

import android.widget.NumberPicker;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        // Each change builds a new ValueChangeBlock with the picker and both values, and hands it
        // with scope to BuildersKt.a.
        BuildersKt.a(scope, null, new ValueChangeBlock(this, picker, oldValue, newValue, null), 2, null);
    }

    public final CoroutineContext scope;
    public final Player owner;

    public PickerValueListener(CoroutineContext scope,Player owner) {
        this.scope = scope;
        this.owner = owner;
    }

}
