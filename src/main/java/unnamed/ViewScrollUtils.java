package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewScrollUtils {
    /**
     * Read once at class load.
     */
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

    public static final DecayAnimationSpec obtainStore(UiComposer composer) {
        Float environment = (Float) composer.consume(Locals.DENSITY);
        boolean changed = composer.changedFloat(environment.floatValue());
        Object remembered = composer.rememberedValue();
        // Rebuilt when the environment reports a change or nothing has been remembered yet.
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new DecayAnimationSpec(new SplineBasedFloatDecayAnimationSpec(environment));
            composer.updateRememberedValue(remembered);
        }
        return (DecayAnimationSpec) remembered;
    }
}
