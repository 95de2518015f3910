/*
 * Routes scroll deltas through nested scrolling for one axis. dispatchNestedScroll offers the
 * delta to the parent before and after this state scrolls its main axis, and returns the total
 * consumed. The helper methods flip signs when reverseDirection is set and convert between packed
 * offsets and single-axis floats by orientation. performFling runs a fling block through scroll,
 * which hands a wrapped block to scrollableState.scroll at the given priority.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DraggableScrollState(
    @JvmField var scrollableState: PointerModifier,
    @JvmField var overscrollEffect: OverscrollHandler,
    @JvmField var flingBehavior: FlingSpec,
    @JvmField var orientation: Orientation,
    @JvmField var reverseDirection: Boolean,
    @JvmField var nestedScrollDispatcher: NestedDispatcher,
) {
    @JvmField
    var latestScrollSource: Byte = 1

    @JvmField
    var outerStateScope: ScrollScopeHandle = androidx.compose.foundation.gestures.ScrollableKt.NoOpScrollScope

    @JvmField
    val nestedScrollScope = ScrollScopeImpl(this)

    @JvmField
    val performScrollForOverscroll = ScrollLambdas(this, 8.toByte())

    suspend fun performFling(velocity: Long): VelocityValue {
        // the fling block writes the remaining velocity back into this holder
        val available = Ref.LongRef()
        // The holder starts at the full velocity, so if the block never writes to it, the whole
        // velocity is returned.
        available.element = velocity
        scroll(MutatePriority.Default, FlingBlock(this, available, velocity, null))
        return VelocityValue(available.element)
    }

    fun dispatchNestedScroll(
        scope: ScrollScopeHandle,
        available: Long,
        source: Int,
    ): Long {
        val node = nestedScrollDispatcher.connectionNode
        // A parent is used only while the node is attached; without one, pre-scroll consumes
        // nothing.
        val parent = if (node != null && node.isAttached) NestedConnectionNode.parentNode(node) as NestedConnectionNode else null
        val preConsumed = if (parent != null) parent.preScroll(available, source) else 0L
        val afterPre = Offset.subtract(available, preConsumed)
        // only the main-axis part is scrolled by this state
        val consumed = reverseOffset(
            toOffset(
                scope.scrollBy(
                    mainAxisComponent(
                        reverseOffset(
                            Offset.copyWithDefaults(afterPre, 0.0f, if (orientation == Orientation.Horizontal) 1 else 2)
                        )
                    )
                )
            )
        )
        // The parent's post-scroll gets both what this state consumed and what it left over.
        val leftover = Offset.subtract(afterPre, consumed)
        val postNode = nestedScrollDispatcher.connectionNode
        // The node is read again here, so a detach during the scroll skips post-scroll.
        val postParent = if (postNode != null && postNode.isAttached) NestedConnectionNode.parentNode(postNode) as NestedConnectionNode else null
        val postConsumed = if (postParent != null) postParent.postScroll(consumed, leftover, source) else 0L
        // Along the main axis, with 10 available, 2 pre-consumed, 6 consumed here and 1
        // post-consumed, the result is 9.
        return Offset.add(Offset.add(preConsumed, consumed), postConsumed)
    }

    fun reverseDelta(value: Float): Float = if (reverseDirection) value * -1.0f else value

    fun reverseOffset(offset: Long): Long {
        if (reverseDirection) {
            // Scales both components of the packed offset by -1.
            return Offset.times(-1.0f, offset)
        }
        return offset
    }

    suspend fun scroll(priority: MutatePriority, block: suspend (Any?) -> Unit) {
        scrollableState.scroll(priority, SuspendBlocks(this, block, null, 20.toByte()))
    }

    fun mainAxisComponent(offset: Long): Float {
        if (orientation == Orientation.Horizontal) {
            return Offset.getX(offset)
        }
        return Offset.getY(offset)
    }

    fun toOffset(value: Float): Long {
        // Zero returns 0L without packing; otherwise the value goes on x when horizontal and on y
        // when vertical.
        if (value == 0.0f) {
            return 0L
        }
        if (orientation == Orientation.Horizontal) {
            return Offset.pack(value, 0.0f)
        }
        return Offset.pack(0.0f, value)
    }
}
