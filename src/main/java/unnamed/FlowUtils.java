package unnamed;

/**
 * Declares no members of its own; everything comes from d8.
 */
public final class FlowUtils extends d8 {}
