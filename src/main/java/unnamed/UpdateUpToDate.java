/*
 * UpdateResult subtype holding just one version string, set at construction.
 */
package unnamed;

public final class UpdateUpToDate extends UpdateResult {
    public final String version;

    public UpdateUpToDate(String version) {
        this.version = version;
    }
}
