/*
 * SourceProvider that only stores the Source handed to its constructor.
 */
package unnamed;

public final class SourceWrapper implements SourceProvider {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
