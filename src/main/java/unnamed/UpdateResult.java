package unnamed;

/**
 * What an update check found: UpdateAvailable, UpdateUpToDate or UpdateHeld.
 */
public abstract class UpdateResult {
}
