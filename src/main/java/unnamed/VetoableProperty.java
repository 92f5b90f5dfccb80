package unnamed;

import org.jetbrains.annotations.NotNull;

public final class VetoableProperty extends ChangeableProperty {
    public final Callback2 onChange;
    public final Object initialValue;

    @Override
    public boolean beforeChange(@NotNull Getter property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        return ((Boolean)onChange.invoke(property, oldValue, newValue)).booleanValue();
    }

    public VetoableProperty(Callback2 onChange, Object initialValue, Object value) {
        super(value);
        this.onChange = onChange;
        this.initialValue = initialValue;
    }
}
