/*
 * Abstract base for mutable property references that take two receivers. Questions about the
 * delegate, setter and getter are passed to the reflected object, cast to MutableProperty2, and
 * invoke(a, b) reads the property through get(a, b).
 */
package unnamed;

import kotlin.SinceKotlin;

public abstract class MutablePropertyReferenceBase extends BaseContinuation implements MutableProperty2 {
    @SinceKotlin(version = "1.1")
    @Override
    public Object getDelegate(Object obj, Object obj2) {
        return ((MutableProperty2) getReflected()).getDelegate(obj, obj2);
    }

    @Override
    public MutableProperty2.PropertySetter getSetter() {
        return ((MutableProperty2) getReflected()).getSetter();
    }

    @Override
    public BiPropertyGetterSuspend.BiGetterSuspend getGetter() {
        return ((MutableProperty2) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return get(obj, obj2);
    }

    @Override
    public ReflectedDeclaration computeReflected() {
        // Supplies the reflected form of this reference, built by
        // KotlinReflections.propertyReference2 from this object.
        return KotlinReflections.propertyReference2(this);
    }
}
