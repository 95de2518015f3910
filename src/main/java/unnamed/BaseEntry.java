package unnamed;

/**
 * Base of ValueEntry.
 */
public interface BaseEntry {}
