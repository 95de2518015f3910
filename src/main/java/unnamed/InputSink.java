package unnamed;

import java.util.EnumMap;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import ru.mivovia.android.RdNative;

/**
 * Keys and text for the host, and the toolbar's sticky modifiers: ONCE and LOCKED hold the
 * modifier down on the host, OFF lets it go; releaseAll (after each click, drag, key or text) lets go
 * of the ONCE ones. The toolbar collects each state. Nothing is sent without a session handle.
 */
public final class InputSink {
    public final Function0 handleSource;
    public final EnumMap<InputControl, MutableStateFlow<InitState>> states = new EnumMap<>(InputControl.class);

    public InputSink(Function0 handleSource) {
        this.handleSource = handleSource;
        for (InputControl control : InputControl.values()) states.put(control, StateFlowKt.MutableStateFlow(InitState.OFF));
    }

    private long handle() {
        return ((Number) handleSource.invoke()).longValue();
    }

    /** scancode: PC set 1, 0x100 | code for E0 keys. */
    public void sendKey(int scancode, boolean down) {
        send(scancode, down);
        if (!down) releaseAll();
    }

    private void send(int scancode, boolean down) {
        long h = handle();
        if (h != 0L) RdNative.sendKey(h, scancode, down);
    }

    public void sendText(String text) {
        long h = handle();
        if (h != 0L) RdNative.sendText(h, text);
        releaseAll();
    }

    public void setControlState(InputControl control, InitState state) {
        InitState old = states.get(control).getValue();
        states.get(control).setValue(state);
        if ((old == InitState.OFF) != (state == InitState.OFF)) send(control.scancode, state != InitState.OFF);
    }

    public void releaseAll() {
        for (InputControl control : InputControl.values()) {
            if (states.get(control).getValue() == InitState.ONCE) setControlState(control, InitState.OFF);
        }
    }
}
