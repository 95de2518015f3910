package unnamed;

/**
 * What a Factory builds its node from.
 */
public interface FactoryScope {}
