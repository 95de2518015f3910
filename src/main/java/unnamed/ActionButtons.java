package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import ru.mivovia.android.R;

/**
 * Draws one of five button variants. Each builds an ActionCallback for host with its own code:
 * 0→0, 1→11, 2→10, 3→8, and any other value→7.
 */
public final class ActionButtons implements Function4 {
    public final byte variant;
    public final NavHostController host;

    public ActionButtons(NavHostController target, byte variant) {
        this.variant = variant;
        this.host = target;
    }

    @Override
    public final Object invoke(Object holderArg, Object entryArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit defaultUnit = Unit.INSTANCE;
        SharedToken mark = ComposerConstants.EMPTY;
        NavHostController target = this.host;
        AnimatedContentScope holder = (AnimatedContentScope) holderArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        UiComposer composer = (UiComposer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        // holderArg and entryArg are used only by these getClass calls, which throw
        // NullPointerException on null.
        holder.getClass();
        entry.getClass();

        switch (variant) {
            case 0:
                {
                    String title = UiHelpers.stringResource(R.string.fail_report_stack, composer);
                    // The callback is rebuilt when changedInstance(target) is true or when the slot read by rememberedValue()
                    // holds mark, and is stored with updateRememberedValue for later passes.
                    boolean targetChanged = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    if (targetChanged || remembered == mark) {
                        remembered = new ActionCallback(target, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    TitleBar.show(title, (Function0) remembered, composer, 0);
                }
                break;
            case 1:
                {
                    String title = UiHelpers.stringResource(R.string.fail_close, composer);
                    boolean targetChanged = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    if (targetChanged || remembered == mark) {
                        remembered = new ActionCallback(target, (byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    TitleBar.show(title, (Function0) remembered, composer, 0);
                }
                break;
            case 2:
                {
                    // Passes the absolute path of the files directory of the Context read through
                    // composer.consume.
                    Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                    String path = ctx.getFilesDir().getAbsolutePath();

                    boolean targetChanged = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    if (targetChanged || remembered == mark) {
                        remembered = new ActionCallback(target, (byte) 10);
                        composer.updateRememberedValue(remembered);
                    }
                    FilesDirBar.show(path, (Function0) remembered, composer, 0);
                }
                break;
            case 3:
                {
                    boolean targetChanged = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    if (targetChanged || remembered == mark) {
                        remembered = new ActionCallback(target, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    BackBar.show((Function0) remembered, composer, 0);
                }
                break;
            default:
                {
                    boolean targetChanged = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    if (targetChanged || remembered == mark) {
                        remembered = new ActionCallback(target, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    FallbackBackBar.show((Function0) remembered, composer, 0);
                }
                break;
        }
        return defaultUnit;
    }
}
