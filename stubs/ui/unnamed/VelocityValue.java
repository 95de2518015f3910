// Stand-in for Compose ui unit Velocity (x and y packed as two floats).
package unnamed;

public final class VelocityValue {
    public final long packedValue;

    public VelocityValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
