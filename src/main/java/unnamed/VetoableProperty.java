/*
 * Property whose changes pass a veto check: beforeChange calls onChange with the property, the old
 * value and the new value, and returns its Boolean answer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class VetoableProperty extends ChangeableProperty {
    public final Function3 onChange;
    public final Object initialValue;

    @Override
    public boolean beforeChange(@NotNull Getter property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        // onChange must return a Boolean: any other type fails the cast with ClassCastException,
        // and null fails on unboxing.
        return ((Boolean)onChange.invoke(property, oldValue, newValue)).booleanValue();
    }

    public VetoableProperty(Function3 onChange, Object initialValue, Object value) {
        super(value);
        this.onChange = onChange;
        this.initialValue = initialValue;
    }
}
