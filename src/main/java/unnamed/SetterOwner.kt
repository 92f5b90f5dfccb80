/*
 * Defines an owner whose setter is both a Getter accessor and an Action.
 */
package unnamed

interface SetterOwner<R> : Getter<R> {
    interface Setter<R> : Getter.Accessor<R>, Action<Unit>

    val setter: Setter<R>
}
