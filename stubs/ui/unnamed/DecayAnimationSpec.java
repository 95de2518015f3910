// Stand-in for Compose animation DecayAnimationSpec (generateDecayAnimationSpec of a float decay).
package unnamed;

public final class DecayAnimationSpec {
    public final SplineBasedFloatDecayAnimationSpec floatDecaySpec;

    public DecayAnimationSpec(SplineBasedFloatDecayAnimationSpec floatDecaySpec) {
        this.floatDecaySpec = floatDecaySpec;
    }
}
