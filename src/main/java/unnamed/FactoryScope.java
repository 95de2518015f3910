package unnamed;

/**
 * What a Factory builds its node from (not identified).
 */
public interface FactoryScope {}
