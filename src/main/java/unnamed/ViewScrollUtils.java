package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewScrollUtils {
    /**
     * Read once at class load.
     */
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

    public static final Store obtainStore(rq composer) {
        gy environment = (gy) composer.k(Locals.environment);
        boolean changed = composer.c(environment.c());
        Object remembered = composer.G();
        // Rebuilt when the environment reports a change or nothing has been remembered yet.
        if (changed || remembered == Empty.INSTANCE) {
            Holder holder = new Holder(environment);
            remembered = new Store(holder);
            composer.a0(remembered);
        }
        return (Store) remembered;
    }
}
