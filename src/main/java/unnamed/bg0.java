package unnamed;

/**
 * Type of a local that CallContinuation keeps across suspension (not identified).
 */
public class bg0 {}
