// Stand-in for Compose LocalLifecycleOwner.
package unnamed;

public final class LifecycleLocals {
    public static final LocalKey OWNER = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalLifecycleOwner;
}
