/*
 * Holds one unit's id, keyframe flag, encoded bytes and pts as final fields. The byte array is
 * stored as passed, not copied.
 */
package unnamed;

/** Один кадр сжатого видео от хоста. */
public final class AccessUnit {
    public final long unitId;
    public final boolean keyframe;
    public final byte[] data;
    public final long pts;

    public AccessUnit(long unitId, boolean keyframe, byte[] data, long pts) {
        this.unitId = unitId;
        this.keyframe = keyframe;
        this.data = data;
        this.pts = pts;
    }
}
