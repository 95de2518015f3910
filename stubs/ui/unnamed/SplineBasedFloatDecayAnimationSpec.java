// Stand-in for Compose animation SplineBasedFloatDecayAnimationSpec: the fling decay for a density (nothing animates here).
package unnamed;

public final class SplineBasedFloatDecayAnimationSpec {
    public final float density;

    public SplineBasedFloatDecayAnimationSpec(float density) {
        this.density = density;
    }
}
