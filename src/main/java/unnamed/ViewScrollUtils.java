/*
 * Supplies the platform scroll friction and a spline-based decay spec that the composer remembers,
 * built from the current density.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewScrollUtils {
    /**
     * Read once, when the class loads.
     */
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

    public static final DecayAnimationSpec rememberSplineBasedDecay(UiComposer composer) {
        Float density = (Float) composer.consume(Locals.DENSITY);
        boolean changed = composer.changedFloat(density.floatValue());
        Object remembered = composer.rememberedValue();
        // Rebuilt when the density changes or nothing has been remembered yet.
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new DecayAnimationSpec(new SplineBasedFloatDecayAnimationSpec(density));
            composer.updateRememberedValue(remembered);
        }
        // The same instance is returned across compositions until the density changes.
        return (DecayAnimationSpec) remembered;
    }
}
