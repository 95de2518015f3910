// Stand-in for small Compose suspend lambdas, one class by kind: 2 = an anchored drag's block run on the state
// (standing in for its drag scope) with the latest anchors; 20 = a scroll block: the scroll scope becomes the
// owner's outer scope, then the block runs on the owner's nested scroll scope.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendBlocks(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<Unit>?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?) {
        if (kind == 2.toByte()) {
            val block = first as Function3<Any?, Any?, Any?, Any?>
            suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(second, input, it) }
        } else {
            val owner = first as DraggableScrollState
            owner.outerStateScope = input as ScrollScopeHandle
            (second as suspend (Any?) -> Unit).invoke(owner.nestedScrollScope)
        }
    }
}
