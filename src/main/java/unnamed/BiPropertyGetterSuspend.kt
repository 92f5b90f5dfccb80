/*
 * Describes a getter that reads a value from two arguments and can also be called as a function.
 */
package unnamed

interface BiPropertyGetterSuspend<D, E, R> : PropertyGetter<R>, (D, E) -> R {
    fun get(d: D, e: E): R
    @SinceKotlin("1.1")
    fun invokeSuspend(d: D, e: E): Any?
    val getter: BiGetterSuspend<D, E, R>
    interface BiGetterSuspend<D, E, R> : PropertyGetter.Accessor<R>, (D, E) -> R
}
