package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action of a navigation sub-screen built by ActionButtons: pops the screen off the back
 * stack. The tag tells the screens apart (0, 7, 8, 10, 11).
 */
public final class ActionCallback implements Function0 {
    public final NavHostController nav;
    public final byte tag;

    public ActionCallback(NavHostController nav, byte tag) {
        this.nav = nav;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.nav.popBackStack();
        return Unit.INSTANCE;
    }
}
