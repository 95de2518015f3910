// Stand-in for Compose SnapshotMutationPolicy.
package unnamed;

public interface EqualityPolicy {
    boolean equivalent(Object a, Object b);
}
