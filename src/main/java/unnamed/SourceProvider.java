package unnamed;

/**
 * Something that holds a Source, as SourceWrapper does (not identified).
 */
public interface SourceProvider {}
