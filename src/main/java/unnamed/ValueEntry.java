package unnamed;

/**
 * A BaseEntry that also carries a value read through getValue().
 */
public interface ValueEntry extends BaseEntry {
    Object getValue();
}
