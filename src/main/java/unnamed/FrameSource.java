/*
 * Logs the first frame of a session: each call tries to flip the view model's first-frame gate,
 * and only the call that flips it appends the entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Кадр выведен на экран; первый кадр сеанса отмечается в журнале. */
public final class FrameSource implements Function0 {
    public final SessionViewModel viewModel;

    public FrameSource(SessionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        if (viewModel.firstFrameGate.triggered.compareAndSet(false, true)) {
            viewModel.appendLog("Первый кадр на экране", "[OK]");
        }
        return Unit.INSTANCE;
    }
}
