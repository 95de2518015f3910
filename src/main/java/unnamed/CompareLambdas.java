package unnamed;

import java.util.Comparator;

/**
 * Kind 2: orders ids by when the FlushState last flushed them, never-flushed ids first. Call it under the
 * FlushState's lock.
 */
public final class CompareLambdas implements Comparator<Long> {
    public final FlushState state;
    public final byte kind;

    public CompareLambdas(FlushState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public int compare(Long a, Long b) {
        Long first = state.flushedMillis.get(a);
        Long second = state.flushedMillis.get(b);
        return Long.compare(first == null ? 0L : first, second == null ? 0L : second);
    }
}
