// Stand-in for Tink TinkFipsUtil.useOnlyFips: Tink's FIPS module is not in the app, so it is never on.
package unnamed;

public final class RuntimeCheck {
    public static boolean isPresent() {
        return false;
    }
}
