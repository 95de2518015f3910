// Stand-in for Compose VectorizedAnimationSpec<AnimationVector1D>: animations end at once, so every value is the target.
package unnamed;

public final class VectorizedSpec {
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue) {
        return targetValue;
    }
}
