/*
 * Supplies the body of a navigation destination as a four-argument function. It casts the animated
 * scope, back-stack entry, composer and change flags, then branches on the stored variant. Each
 * branch reads any text it needs and caches one navigation callback in the composer's remembered
 * slot. It then hands that callback to a bar composable, so the output depends on variant, nav and
 * the composer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import ru.mivovia.android.R;

/**
 * Draws one of five button variants. Each builds an ActionCallback for nav with its own code:
 * 0→0, 1→11, 2→10, 3→8, and any other value→7.
 */
public final class ActionButtons implements Function4 {
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always draws the
     * same bar.
     */
    public final byte variant;
    /**
     * Controller given to every ActionCallback this instance builds. A different controller
     * instance on a later pass makes changedInstance return true, which forces a new callback.
     */
    public final NavHostController nav;

    public ActionButtons(NavHostController nav, byte variant) {
        this.variant = variant;
        this.nav = nav;
    }

    /**
     * Called by the composition with four arguments. The casts below throw ClassCastException if
     * the runtime types differ, and every branch breaks out to return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit defaultUnit = Unit.INSTANCE;
        // Sentinel that rememberedValue() hands back for an empty slot. It is compared by
        // reference, not with equals.
        SharedToken mark = ComposerConstants.EMPTY;
        NavHostController nav = this.nav;
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        UiComposer composer = (UiComposer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        // scopeArg and entryArg are used only by these getClass calls, which throw
        // NullPointerException on null.
        scope.getClass();
        entry.getClass();

        switch (variant) {
            case 0:
                {
                    // The title string is looked up on every pass; only the callback is cached in
                    // the slot.
                    String title = UiHelpers.stringResource(R.string.fail_report_stack, composer);
                    // The callback is rebuilt when changedInstance(nav) is true or when the slot read by rememberedValue()
                    // holds mark, and is stored with updateRememberedValue for later passes.
                    boolean navChanged = composer.changedInstance(nav);
                    Object remembered = composer.rememberedValue();
                    if (navChanged || remembered == mark) {
                        remembered = new ActionCallback(nav, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The slot value is cast back to Function0, whether it was just built or
                    // stored on an earlier pass.
                    TitleBar.show(title, (Function0) remembered, composer, 0);
                }
                break;
            case 1:
                {
                    // Same cache-or-build sequence as variant 0, differing only in the string and
                    // the callback code.
                    String title = UiHelpers.stringResource(R.string.fail_close, composer);
                    boolean navChanged = composer.changedInstance(nav);
                    Object remembered = composer.rememberedValue();
                    if (navChanged || remembered == mark) {
                        remembered = new ActionCallback(nav, (byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    TitleBar.show(title, (Function0) remembered, composer, 0);
                }
                break;
            case 2:
                {
                    // Passes the absolute path of the files directory of the Context read through
                    // composer.consume.
                    Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                    // getFilesDir() is called on every pass, so the path is not cached alongside
                    // the callback.
                    String path = ctx.getFilesDir().getAbsolutePath();

                    boolean navChanged = composer.changedInstance(nav);
                    Object remembered = composer.rememberedValue();
                    if (navChanged || remembered == mark) {
                        remembered = new ActionCallback(nav, (byte) 10);
                        composer.updateRememberedValue(remembered);
                    }
                    FilesDirBar.show(path, (Function0) remembered, composer, 0);
                }
                break;
            case 3:
                {
                    boolean navChanged = composer.changedInstance(nav);
                    Object remembered = composer.rememberedValue();
                    if (navChanged || remembered == mark) {
                        remembered = new ActionCallback(nav, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    // Variant 3 and the default branch read no string or Context; their bar
                    // receives only the callback.
                    BackBar.show((Function0) remembered, composer, 0);
                }
                break;
            default:
                {
                    boolean navChanged = composer.changedInstance(nav);
                    Object remembered = composer.rememberedValue();
                    if (navChanged || remembered == mark) {
                        remembered = new ActionCallback(nav, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    FallbackBackBar.show((Function0) remembered, composer, 0);
                }
                break;
        }
        return defaultUnit;
    }
}
