package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import ru.mivovia.android.R;

/**
 * Saves the server field of the settings screen when its text differs from the last saved one.
 * The argument is true when the person asked for it (the keyboard's Done), which is confirmed with
 * a toast; losing focus or leaving the screen saves silently.
 */
public final class SettingsSaveAction implements Function1 {
    public final ReadableState latestText;
    public final ReadableState latestSaved;
    public final CoroutineScope scope;
    public final MutableHolder savedText;
    public final ConfigStore store;
    public final Context context;

    public SettingsSaveAction(ReadableState latestText, ReadableState latestSaved, CoroutineScope scope, MutableHolder savedText,
            ConfigStore store, Context context) {
        this.latestText = latestText;
        this.latestSaved = latestSaved;
        this.scope = scope;
        this.savedText = savedText;
        this.store = store;
        this.context = context;
    }

    @Override
    public Object invoke(Object confirm) {
        String text = (String) latestText.getValue();
        if (!text.equals(latestSaved.getValue())) {
            savedText.setValue(text);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
                store.setServerName(text);
                return Unit.INSTANCE;
            });
            if (Boolean.TRUE.equals(confirm)) {
                Toast.makeText(context, R.string.settings_server_saved, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
