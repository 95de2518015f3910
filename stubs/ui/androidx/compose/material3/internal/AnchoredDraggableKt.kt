// Stand-in for material3 internal AnchoredDraggableKt's restartable(inputs, block): the stand-in does not observe
// state, so the block runs once with the current inputs.
package androidx.compose.material3.internal

object AnchoredDraggableKt {
    @JvmStatic
    suspend fun <I> restartable(inputs: () -> I, block: suspend (I) -> Unit) {
        block(inputs())
    }
}
