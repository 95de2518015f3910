package unnamed;

/**
 * The range a FloatSnapMapper reports.
 */
public interface Range {}
