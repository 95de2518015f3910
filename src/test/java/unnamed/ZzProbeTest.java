package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function0;
import ru.mivovia.android.MainActivity;
import ru.mivovia.android.RdNative;

@RunWith(RobolectricTestRunner.class)
public class ZzProbeTest {
    static boolean await(Function0<Boolean> c) throws Exception {
        for (int i = 0; i < 300 && !c.invoke(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        return c.invoke();
    }
    static RemoteView find(View v) {
        if (v instanceof RemoteView) return (RemoteView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { RemoteView r = find(((ViewGroup) v).getChildAt(i)); if (r != null) return r; }
        return null;
    }
    @Test
    public void probe() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        SessionViewModel vm = a.getViewModel();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("DUMP0 " + host.dump());
        vm.connect(new EndpointInfo("", EndpointType.ID, "123456789"));
        System.out.println("A " + await(() -> vm.pendingDialog.getValue() != null) + " " + vm.screenState.getValue());
        System.out.println("DUMP1 " + host.dump());
        new ActionDispatcher(vm, (byte) 9).invoke();
        System.out.println("B " + await(() -> vm.screenState.getValue() == InSessionState.INSTANCE));
        await(() -> false);
        RemoteView rv = find(a.getWindow().getDecorView());
        System.out.println("DUMP2 " + host.dump());
        System.out.println("RV " + rv + " " + (rv == null ? "" : rv.getWidth() + "x" + rv.getHeight() + " frame " + rv.frameWidth + " cw " + rv.contentWidth + " " + rv.contentHeight + " input " + rv.inputEnabled + " tp " + rv.touchpad));
        System.out.println("DEC codec " + vm.worker.codec + " surface " + vm.worker.surface + " seq " + vm.sessionSeq.get() + " status " + vm.statusText.getValue() + " keyL " + vm.keyListener);
        System.out.println("LOG " + vm.logLines.getValue());
        System.out.println("EV " + RdNative.hostEvents());
        System.out.println("SVC " + shadowOf(a.getApplication()).peekNextStartedService());
    }
}
