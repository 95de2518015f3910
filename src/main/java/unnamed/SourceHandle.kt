package unnamed

/**
 * A source that SourceSubscription loads from.
 */
interface SourceHandle {
    suspend fun load(): Any?
}
