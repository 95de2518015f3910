// Stand-in for material3 internal restartable(inputs, block): the stand-in does not observe state, so the block
// runs once with the current inputs.
package androidx.compose.material3.internal

object a {
    @JvmStatic
    suspend fun <I> b(inputs: () -> I, block: suspend (I) -> Unit) {
        block(inputs())
    }
}
