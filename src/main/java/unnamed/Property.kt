/*
 * Declares a property reference that can be called as a no-argument function, exposing its getter,
 * its current value and its delegate.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.reflect.KProperty

public interface Property<@Suppress("UNUSED") out R> : Function0<R>, KProperty<R> {
    public interface Getter<@Suppress("UNUSED") out R> : Function0<R>, KProperty.Getter<R>
    override val getter: Getter<R>

    public fun get(): R

    @SinceKotlin("1.1")
    public val delegate: Any?
}
