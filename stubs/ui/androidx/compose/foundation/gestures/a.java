// Stand-in for Compose foundation gestures' NoOpScrollScope (R8-merged class): scrollBy consumes the whole delta.
package androidx.compose.foundation.gestures;

import unnamed.ScrollScopeHandle;

public final class a {
    public static final ScrollScopeHandle a_2 = pixels -> pixels;
}
