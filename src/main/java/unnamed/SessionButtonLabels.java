/*
 * Draws one button label from a string resource; four shared ComposableContent instances pair
 * their keys with the connect and close texts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ru.mivovia.android.R;

/**
 * Button texts of the session panel rows (SessionPanelContent kinds 1 and 2): the first button
 * connects again, the second runs the caller's close action.
 */
public final class SessionButtonLabels implements Function3 {
    /**
     * RETRY and RECONNECT show the same connect text, and CLOSE and BACK the same close text; each
     * keeps its own key.
     */
    public static final ComposableContent RETRY = new ComposableContent(-1187211331, false, new SessionButtonLabels(R.string.main_connect));
    public static final ComposableContent CLOSE = new ComposableContent(-1187211330, false, new SessionButtonLabels(R.string.fail_close));
    public static final ComposableContent RECONNECT = new ComposableContent(-1187211329, false, new SessionButtonLabels(R.string.main_connect));
    public static final ComposableContent BACK = new ComposableContent(-1187211328, false, new SessionButtonLabels(R.string.fail_close));

    public final int textRes;

    public SessionButtonLabels(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        // Only the composer is used: the row scope and changed flags are ignored, and the label is
        // resolved through the composer with the remaining text parameters passed as empty values.
        UiComposer composer = (UiComposer) composerArg;
        Texts.text(UiHelpers.stringResource(this.textRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
