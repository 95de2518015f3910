/*
 * Composes the statistics card: it remembers one SessionStats, collects its three flows as state
 * and hands them to StatsPanelContent variant 0.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The About screen's statistics card: the session statistics rows (StatsPanelContent variant 0), kept up to date. */
public final class SessionStatsContent implements Function3 {
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Object remembered = composer.rememberedValue();
        // EMPTY means nothing is remembered yet, so a ConfigStore is built only on the first
        // composition here, and its stats are kept afterwards.
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ConfigStore(context).stats;
            composer.updateRememberedValue(remembered);
        }
        SessionStats stats = (SessionStats) remembered;
        // Collecting as state makes a new count, total or failure list recompose this card.
        MutableHolder count = FlowCompose.collectAsState(stats.count, composer);
        MutableHolder totalMs = FlowCompose.collectAsState(stats.totalMs, composer);
        MutableHolder failures = FlowCompose.collectAsState(stats.failures, composer);
        new StatsPanelContent(context, count, totalMs, failures, (byte) 0).invoke(scope, composer, (Integer) changedArg);
        return Unit.INSTANCE;
    }
}
