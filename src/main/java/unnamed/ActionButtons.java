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
    public final jy0 host;

    public ActionButtons(jy0 target, byte variant) {
        this.variant = variant;
        this.host = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte variant = this.variant;
        Unit defaultUnit = Unit.INSTANCE;
        SharedToken mark = ComposerConstants.EMPTY;
        jy0 target = this.host;
        kc holder = (kc) p1;
        mx0 entry = (mx0) p2;
        UiComposer compile = (UiComposer) p3;
        Integer changedFlags = (Integer) p4;
        // p1 and p2 are used only by these getClass calls, which throw NullPointerException on
        // null.
        holder.getClass();
        entry.getClass();

        switch (variant) {
            case 0:
                {
                    String title = UiHelpers.stringResource(R.string.fail_report_stack, compile);
                    // The callback is rebuilt when changedInstance(target) is true or when the slot read by rememberedValue()
                    // holds mark, and is stored with updateRememberedValue for later passes.
                    boolean attr = compile.changedInstance(target);
                    Object target2 = compile.rememberedValue();
                    if (attr || target2 == mark) {
                        target2 = new ActionCallback(target, (byte) 0);
                        compile.updateRememberedValue(target2);
                    }
                    d8.l(title, (Function0) target2, compile, 0);
                }
                break;
            case 1:
                {
                    String callback = UiHelpers.stringResource(R.string.fail_close, compile);
                    boolean theme = compile.changedInstance(target);
                    Object themeStyle = compile.rememberedValue();
                    if (theme || themeStyle == mark) {
                        themeStyle = new ActionCallback(target, (byte) 11);
                        compile.updateRememberedValue(themeStyle);
                    }
                    d8.l(callback, (Function0) themeStyle, compile, 0);
                }
                break;
            case 2:
                {
                    // Passes the absolute path of the files directory of the Context read through
                    // compile.consume.
                    Context ctx = (Context) compile.consume(AndroidCompositionLocals_androidKt.b);
                    String path = ctx.getFilesDir().getAbsolutePath();

                    boolean editCustom = compile.changedInstance(target);
                    Object customXc = compile.rememberedValue();
                    if (editCustom || customXc == mark) {
                        customXc = new ActionCallback(target, (byte) 10);
                        compile.updateRememberedValue(customXc);
                    }
                    zn0.c(path, (Function0) customXc, compile, 0);
                }
                break;
            case 3:
                {
                    boolean isAdmin = compile.changedInstance(target);
                    Object isAdmin2 = compile.rememberedValue();
                    if (isAdmin || isAdmin2 == mark) {
                        isAdmin2 = new ActionCallback(target, (byte) 8);
                        compile.updateRememberedValue(isAdmin2);
                    }
                    yb0.a((Function0) isAdmin2, compile, 0);
                }
                break;
            default:
                {
                    boolean id = compile.changedInstance(target);
                    Object isUseSystemResolution = compile.rememberedValue();
                    if (id || isUseSystemResolution == mark) {
                        isUseSystemResolution = new ActionCallback(target, (byte) 7);
                        compile.updateRememberedValue(isUseSystemResolution);
                    }
                    aq0.b((Function0) isUseSystemResolution, compile, 0);
                }
                break;
        }
        return defaultUnit;
    }
}
