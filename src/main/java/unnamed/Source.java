package unnamed;

/**
 * The value SourceWrapper holds.
 */
public interface Source {}
