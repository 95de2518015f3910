/*
 * Three-constant enum whose ordinals run from 0 for OFF to 2 for LOCKED.
 */
package unnamed;

public enum InitState {
    OFF,
    ONCE,
    LOCKED
}
