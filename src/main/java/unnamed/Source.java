package unnamed;

/**
 * The value SourceWrapper holds (not identified).
 */
public interface Source {}
