/*
 * Suspend lambda that returns what source.load() produces.
 */
package unnamed

class SourceSubscription(
    private val source: SourceHandle,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = source.load()
}
