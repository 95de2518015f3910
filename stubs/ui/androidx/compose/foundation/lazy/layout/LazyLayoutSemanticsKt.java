// Stand-in for Compose foundation LazyLayoutSemanticsKt (lazyLayoutSemantics): semantics are not kept, the modifier stays.
package androidx.compose.foundation.lazy.layout;

import unnamed.ItemProviderSource;
import unnamed.ListSemanticsState;
import unnamed.Orientation;
import unnamed.UiModifier;

public final class LazyLayoutSemanticsKt {
    public static UiModifier lazyLayoutSemantics(UiModifier modifier, ItemProviderSource itemProvider, ListSemanticsState state, Orientation orientation, boolean userScrollEnabled) {
        return modifier;
    }
}
