package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;

/**
 * Draws one of five button variants. Each builds an ActionCallback for host with its own code:
 * 0→0, 1→11, 2→10, 3→8, and any other value→7.
 */
public final class ActionButtons implements ga0 {
    public final byte variant;
    public final jy0 host;

    public ActionButtons(jy0 target, byte b) {
        this.variant = b;
        this.host = target;
    }

    @Override
    public final Object o(Object p1, Object p2, Object p3, Object p4) {
        byte variant = this.variant;
        z12 defaultUnit = z12.a;
        eu1 mark = mq.a;
        jy0 target = this.host;
        kc holder = (kc) p1;
        mx0 entry = (mx0) p2;
        rq compile = (rq) p3;
        Integer changedFlags = (Integer) p4;
        // p1 and p2 are used only by these getClass calls, which throw NullPointerException on
        // null.
        holder.getClass();
        entry.getClass();

        switch (variant) {
            case 0:
                {
                    String title = fp0.M(R.string.fail_report_stack, compile);
                    // The callback is rebuilt when h(target) is true or when the slot read by G()
                    // holds mark, and is stored with a0 for later passes.
                    boolean attr = compile.h(target);
                    Object target2 = compile.G();
                    if (attr || target2 == mark) {
                        target2 = new ActionCallback(target, (byte) 0);
                        compile.a0(target2);
                    }
                    d8.l(title, (aa0) target2, compile, 0);
                }
                break;
            case 1:
                {
                    String callback = fp0.M(R.string.fail_close, compile);
                    boolean theme = compile.h(target);
                    Object themeStyle = compile.G();
                    if (theme || themeStyle == mark) {
                        themeStyle = new ActionCallback(target, (byte) 11);
                        compile.a0(themeStyle);
                    }
                    d8.l(callback, (aa0) themeStyle, compile, 0);
                }
                break;
            case 2:
                {
                    // Passes the absolute path of the files directory of the Context read through
                    // compile.k.
                    Context ctx = (Context) compile.k(AndroidCompositionLocals_androidKt.b);
                    File filesDir2 = ctx.getFilesDir();
                    String path = filesDir2.getAbsolutePath();

                    boolean editCustom = compile.h(target);
                    Object customXc = compile.G();
                    if (editCustom || customXc == mark) {
                        customXc = new ActionCallback(target, (byte) 10);
                        compile.a0(customXc);
                    }
                    zn0.c(path, (aa0) customXc, compile, 0);
                }
                break;
            case 3:
                {
                    boolean isAdmin = compile.h(target);
                    Object isAdmin2 = compile.G();
                    if (isAdmin || isAdmin2 == mark) {
                        isAdmin2 = new ActionCallback(target, (byte) 8);
                        compile.a0(isAdmin2);
                    }
                    yb0.a((aa0) isAdmin2, compile, 0);
                }
                break;
            default:
                {
                    boolean id = compile.h(target);
                    Object isUseSystemResolution = compile.G();
                    if (id || isUseSystemResolution == mark) {
                        isUseSystemResolution = new ActionCallback(target, (byte) 7);
                        compile.a0(isUseSystemResolution);
                    }
                    aq0.b((aa0) isUseSystemResolution, compile, 0);
                }
                break;
        }
        return defaultUnit;
    }
}
