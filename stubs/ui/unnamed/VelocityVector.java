// Stand-in for Compose AnimationVector1D (a velocity of one value).
package unnamed;

public final class VelocityVector {
    public final float value;

    public VelocityVector(float value) {
        this.value = value;
    }
}
