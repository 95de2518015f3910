// Stand-in for Compose ui AndroidCompositionLocals: LocalConfiguration, LocalContext, LocalLifecycleOwner, LocalView.
package androidx.compose.ui.platform;

import unnamed.LocalKey;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey LocalConfiguration = new LocalKey("LocalConfiguration", null);
    public static final LocalKey LocalContext = new LocalKey("LocalContext", null);
    public static final LocalKey LocalLifecycleOwner = new LocalKey("LocalLifecycleOwner", null);
    public static final LocalKey LocalView = new LocalKey("LocalView", null);
}
