/*
 * Base for Kotlin references to mutable properties that take one receiver. The reflected form
 * comes from Reflection.mutableProperty1 through computeReflected. The getter, setter and delegate
 * lookups forward to that reflected object, and invoking the reference with a receiver returns the
 * property value through get.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.jvm.internal.MutablePropertyReference;

public abstract class PropertyReferenceBase extends MutablePropertyReference implements KMutableProperty1 {
   public PropertyReferenceBase() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public PropertyReferenceBase(Object receiver) {
      // Binds the reference to the given receiver through MutablePropertyReference.
      super(receiver);
   }

   @Override
   @SinceKotlin(
      version = "1.1"
   )
   public Object getDelegate(Object receiver) {
      return ((KMutableProperty1)this.getReflected()).getDelegate(receiver);
   }

   @Override
   public KProperty1.Getter getGetter() {
      return ((KMutableProperty1)this.getReflected()).getGetter();
   }

   @Override
   public KCallable computeReflected() {
      return Reflection.mutableProperty1(this);
   }

   @Override
   public KMutableProperty1.Setter getSetter() {
      return ((KMutableProperty1)this.getReflected()).getSetter();
   }

   @Override
   public Object invoke(Object receiver) {
      return this.get(receiver);
   }
}
