// Stand-in for Compose material3 LocalTypography.
package unnamed;

public final class TypeLocals {
    public static final LocalKey typography = new LocalKey("LocalTypography", TypeScale.DEFAULT);
}
