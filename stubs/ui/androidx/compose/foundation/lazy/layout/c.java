// Stand-in for Compose lazyLayoutSemantics: semantics are not kept, the modifier stays.
package androidx.compose.foundation.lazy.layout;

import unnamed.ItemProviderSource;
import unnamed.ListSemanticsState;
import unnamed.Orientation;
import unnamed.UiModifier;

public final class c {
    public static UiModifier a(UiModifier modifier, ItemProviderSource itemProvider, ListSemanticsState state, Orientation orientation, boolean userScrollEnabled) {
        return modifier;
    }
}
