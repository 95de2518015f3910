package unnamed;

/**
 * Base of ValueEntry (not identified).
 */
public interface sp1 {}
