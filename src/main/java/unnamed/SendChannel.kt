/*
 * The sending side of a channel: a suspending send, a non-suspending offer, close, select
 * registration and two state flags.
 */
package unnamed

public interface SendChannel<in E> {
    public val isClosedForSend: kotlin.Boolean

    public val isFull: kotlin.Boolean

    public suspend fun send(element: E): kotlin.Unit

    public fun <R> registerSelectSend(select: SelectInstance<R>, element: E, block: suspend () -> R): kotlin.Unit

    /**
     * cause defaults to null.
     */
    public fun close(cause: kotlin.Throwable? = null): kotlin.Boolean

    public fun offer(element: E): kotlin.Boolean
}
