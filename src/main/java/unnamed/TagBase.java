package unnamed;

/**
 * Base of ByteTag (not identified).
 */
public abstract class TagBase {}
