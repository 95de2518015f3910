// Stand-in for Compose ui AndroidCompositionLocals: LocalConfiguration (a), LocalContext (b), LocalLifecycleOwner (d), LocalView (f).
package androidx.compose.ui.platform;

import unnamed.LocalKey;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey a = new LocalKey("LocalConfiguration", null);
    public static final LocalKey b = new LocalKey("LocalContext", null);
    public static final LocalKey d = new LocalKey("LocalLifecycleOwner", null);
    public static final LocalKey f = new LocalKey("LocalView", null);
}
