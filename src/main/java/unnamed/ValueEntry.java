package unnamed;

/**
 * An sp1 that also carries a value read through getValue().
 */
public interface ValueEntry extends sp1 {
    Object getValue();
}
