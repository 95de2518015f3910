package unnamed;

/**
 * Base of ByteTag.
 */
public abstract class TagBase {}
