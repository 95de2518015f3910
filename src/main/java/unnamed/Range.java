package unnamed;

/**
 * The range a FloatSnapMapper reports (not identified).
 */
public interface Range {}
