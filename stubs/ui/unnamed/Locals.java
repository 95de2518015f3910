// Stand-in for Compose ui locals: LocalHapticFeedback, LocalGraphicsContext, LocalInspectionMode, LocalLayoutDirection, LocalDensity.
package unnamed;

public final class Locals {
    /**
     * This and the other null-default keys give null when not provided, where Compose throws.
     */
    public static final LocalKey HAPTICS = new LocalKey("LocalHapticFeedback", null);
    public static final LocalKey GRAPHICS = new LocalKey("LocalGraphicsContext", null);
    public static final LocalKey INSPECTION_MODE = new LocalKey("LocalInspectionMode", Boolean.FALSE);
    public static final LocalKey LAYOUT_DIRECTION = new LocalKey("LocalLayoutDirection", null);
    public static final LocalKey DENSITY = new LocalKey("LocalDensity", null);
}
