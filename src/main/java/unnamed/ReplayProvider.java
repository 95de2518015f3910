/*
 * Provider built on the default base setting whose value() always returns one fixed ReplayWrapper.
 */
package unnamed;

public final class ReplayProvider extends ProviderBase {
    public final ReplayWrapper wrapper = new ReplayWrapper();

    public ReplayProvider() {
        super(ProviderBase.DEFAULT);
    }

    @Override
    public final ValueWrapper value() {
        return this.wrapper;
    }
}
