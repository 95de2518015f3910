// Stand-in for Compose foundation ScrollableState.scroll(priority, block) on PointerModifier, whose own form
// scroll takes the block as a plain Function2.
package unnamed

@Suppress("UNCHECKED_CAST")
suspend fun PointerModifier.scroll(priority: MutatePriority, block: suspend (Any?) -> Unit) {
    scroll(priority, block as Function2<Any?, Any?, Any?>)
}
