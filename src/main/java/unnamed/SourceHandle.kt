package unnamed

/**
 * A source that SourceSubscription loads from (not identified).
 */
interface SourceHandle {
    suspend fun load(): Any?
}
