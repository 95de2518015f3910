/*
 * Measure scope that forwards unit conversions, density, font scale, layout direction and layout
 * building to the MeasureScopeImpl read from the owner's scope field at construction. toPx and
 * toDpFromRaw compute directly from the delegate's density instead of forwarding. The one method
 * with its own logic is subcompose. It reuses a slot's existing node or precomposes the slot, and
 * records the slot id in the owner's post-lookahead list. On every call that doesn't return early,
 * it advances currentPostLookaheadIndex.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingMeasureScope implements Density, SubcomposeMeasureScope {
    public final LayoutNodeScope owner;
    /**
     * Read once from owner.scope in the constructor, so a later change to that field is not seen
     * here.
     */
    public final MeasureScopeImpl delegate;

    public DelegatingMeasureScope(LayoutNodeScope layoutNodeScope) {
        this.owner = layoutNodeScope;
        this.delegate = layoutNodeScope.scope;
    }

    @Override
    public final float toPx(float dp) {
        // With a density of 2.5, 16 dp becomes 40 px; toDpFromRaw reverses it, 40 / 2.5 = 16.
        return delegate.getDensity() * dp;
    }

    @Override
    public final float toDpFromSize(long packed) {
        return delegate.toDpFromSize(packed);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return delegate.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final int roundToPx(float dp) {
        return delegate.roundToPx(dp);
    }

    @Override
    public final long toSpFromSize(long packed) {
        return delegate.toSpFromSize(packed);
    }

    @Override
    public final float getFontScale() {
        return delegate.fontScale;
    }

    @Override
    public final float toSpFromPx(long px) {
        return delegate.toSpFromPx(px);
    }

    @Override
    public final float getDensity() {
        return delegate.density;
    }

    @Override
    public final boolean isLookingAhead() {
        return delegate.isLookingAhead();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return delegate.layoutDirection;
    }

    @Override
    public final long toSizeFromDp(float dp) {
        return delegate.toSizeFromDp(dp);
    }

    @Override
    public final MeasureResult layoutLookahead(int width, int height, Map alignmentLines, Function1 placementBlock) {
        // Builds its result with the same delegate.layout call as layout.
        return delegate.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final float toDpFromPx(int px) {
        return delegate.toDpFromPx(px);
    }

    @Override
    public final long toSizeFromPx(float px) {
        return delegate.toSizeFromPx(px);
    }

    @Override
    public final float toDpFromRaw(float raw) {
        return raw / delegate.getDensity();
    }

    @Override
    public final long toOffsetFromPx(long px) {
        return delegate.toOffsetFromPx(px);
    }

    @Override
    public final List subcompose(Object slotId, Function2 content) {
        LayoutNodeScope owner = this.owner;
        LayoutNode slotNode = (LayoutNode) owner.slotIdToNode.get(slotId);
        List list;
        if (slotNode != null) {
            list = slotNode.getChildMeasurables();
        } else {
            list = null;
        }
        if (list != null) return list;
        HashMap precomposeMap = owner.precomposeMap;
        GapBuffer gapBuffer = owner.postLookaheadComposedSlotIds;
        int size = gapBuffer.size;
        int currentIndex = owner.currentPostLookaheadIndex;
        // An index past the end of the recorded slot ids throws, an index equal to the size
        // appends, and a smaller one overwrites. With size 3 and index 1, position 1 is replaced
        // and the index becomes 2.
        if (size >= currentIndex) {
            if (size == currentIndex) {
                gapBuffer.add(slotId);
            } else {
                Object[] slots = gapBuffer.content;
                Object previous = slots[currentIndex];
                slots[currentIndex] = slotId;
            }
            owner.currentPostLookaheadIndex = currentIndex + 1;
            // Each slot id is precomposed once. The root then gets a lookahead relayout when its
            // layout state is 3, and a lookahead remeasure otherwise.
            if (!precomposeMap.containsKey(slotId)) {
                NodePlaceable precomposed = owner.precompose(slotId, content);
                owner.precomposedSlotHandles.put(slotId, precomposed);
                LayoutNode layoutNode = owner.root;
                if (layoutNode.layoutDelegate.layoutState == 3) {
                    layoutNode.requestLookaheadRelayout(true);
                } else {
                    LayoutNode.requestLookaheadRemeasure(layoutNode, true, 6);
                }
            }

            LayoutNode precomposedNode = (LayoutNode) precomposeMap.get(slotId);
            if (precomposedNode != null) {
                List children = precomposedNode.layoutDelegate.lookaheadPassDelegate.getChildDelegates();
                // The child delegates must be a MutableNodeList, or this cast throws
                // ClassCastException.
                MutableNodeList mutableNodeList = (MutableNodeList) children;
                int count = mutableNodeList.vector.size;
                // Mark every child as detached from its parent's lookahead pass.
                for (int i = 0; i < count; i++) {
                    NodeChainEntry entry = (NodeChainEntry) mutableNodeList.get(i);
                    entry.state.detached = true;
                }
                return children;
            } else {
                return CollectionsKt.emptyList();
            }
        } else {
            throw new IllegalStateException("Error: currentPostLookaheadIndex cannot be greater than the size of thepostLookaheadComposedSlotIds list.");
        }
    }
}
