package unnamed

public interface Deferred<out T> : Job {
    /**
     * Returns the completed value.
     */
    public val completed: T

    public val isCompletedExceptionally: Boolean

    public val isCancelled: Boolean

    /**
     * Forwards to isActive from Job. It keeps no state of its own, so the two values always agree.
     */
    @Deprecated("Use `isActive`", ReplaceWith("isActive"))
    public val legacyIsActive: Boolean
        get() = isActive

    /**
     * Awaits for completion of this value without blocking a thread and returns the resulting value.
     */
    public suspend fun await(): T

    /**
     * Registers [block] to be run with this value when selected by [builder].
     */
    public fun <R> select(builder: SelectTarget<R>, block: suspend (T) -> R)
}
