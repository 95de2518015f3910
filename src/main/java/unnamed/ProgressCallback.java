/*
 * Callback receiving progress as done out of total, both long.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(long done, long total);
}
