// Stand-in for Compose foundation gestures' ScrollableKt (its NoOpScrollScope): scrollBy consumes the whole delta.
package androidx.compose.foundation.gestures;

import unnamed.ScrollScopeHandle;

public final class ScrollableKt {
    public static final ScrollScopeHandle NoOpScrollScope = pixels -> pixels;
}
