package unnamed

import java.util.concurrent.TimeUnit

/**
 * Builds the clauses of a select. Every clause block must produce a value of the shared result
 * type R.
 */
public interface SelectBuilder<in R> {
    /**
     * Registers clause to wait for a specified [time].
     *
     * @param time the time to wait before selecting this clause, in units of [unit].
     * @param unit unit of time, [TimeUnit.MILLISECONDS] by default.
     * @param block the clause execution block.
     */
    public fun onTimeout(time: Long, unit: TimeUnit = TimeUnit.MILLISECONDS, block: suspend () -> R)

    /**
     * Registers a clause that sends [result] to this [SendChannel].
     *
     * @param result the value being sent.
     * @param block the clause execution block.
     */
    public fun <E> SendChannel<E>.onSend(result: E, block: suspend () -> R)

    /**
     * Registers a clause that receives a value from channel and passes it to block. Unlike
     * onReceiveOrNull, the value passed to block is not nullable.
     */
    public fun <Q> onReceive(channel :Collection2<Q>,block: suspend (Q) -> R)

    /**
     * Registers a clause that receives from [channel], passing `null` to [block] when nothing is received.
     *
     * @param block the clause execution block.
     */
    public fun <E> onReceiveOrNull(channel: Collection2<E>, block: suspend (E?) -> R)

    /**
     * Registers a clause on the given [Job].
     *
     * @param block the clause execution block.
     */
    public fun onJob(job :Job,block: suspend () -> R)

    /**
     * Registers a clause on the given [Deferred] value.
     *
     * @param block the clause execution block.
     */
    public fun <T> onAwait(deferred: Deferred<T>, block: suspend (T) -> R)

    /**
     * Registers a clause on locking this [ParentJob].
     *
     * @param block the clause execution block.
     */
    public fun ParentJob.onLock(selectArg: Any? = null,block: suspend () -> R)
}
