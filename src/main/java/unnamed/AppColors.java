package unnamed;

/**
 * Window background colours for the two themes, packed as UI colours (ARGB in the high 32 bits).
 */
public final class AppColors {
    public static final long darkBackground = 0xFF1C1B1FL << 32;
    public static final long lightBackground = 0xFFFFFBFEL << 32;
}
