/*
 * Declares a one-argument property getter that can also be called as a function, along with its
 * getter accessor.
 */
package unnamed

interface PropertyGetterSuspend<T, R> : PropertyGetter<R>, (T) -> R {

    @SinceKotlin("1.1")
    fun getSuspend(owner: T): Any?

    fun get(receiver: T): R

    val getter: GetterSuspend<T, R>

    interface GetterSuspend<T, R> : PropertyGetter.Accessor<R>,
        (T) -> R
}
