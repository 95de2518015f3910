// Stand-in for Compose ui LayoutNodeSubcompositionsState: the slot maps SubcomposeLayout's scopes read and write.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public abstract class LayoutNodeScope {
    public MeasureScopeImpl scope;
    public Map slotIdToNode;
    public HashMap precomposeMap;
    public GapBuffer postLookaheadComposedSlotIds;
    public int currentPostLookaheadIndex;
    public Map precomposedSlotHandles;
    public LayoutNode root;

    public abstract NodePlaceable precompose(Object slotId, Function2 content);
}
