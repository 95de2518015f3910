package unnamed;

/**
 * Type of a local that CallContinuation keeps across suspension.
 */
public class SpilledLocal {}
