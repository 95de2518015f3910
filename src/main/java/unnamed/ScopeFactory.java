package unnamed;

/**
 * Single-method factory that produces a ta0 through create().
 */
public interface ScopeFactory {
    ta0 create();
}
