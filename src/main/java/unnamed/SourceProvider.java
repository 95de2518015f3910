package unnamed;

/**
 * Something that holds a Source, as SourceWrapper does.
 */
public interface SourceProvider {}
