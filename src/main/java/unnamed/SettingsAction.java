package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A settings control's change handler: stores the chosen value in the scope of the settings
 * screen. Tags 1, 2 and 6 take the selected index of a two-way choice, the others a Boolean.
 */
public final class SettingsAction implements Function1 {
    public final CoroutineScope scope;
    public final ConfigStore store;
    /** Tag 5 only: the activity whose window background follows the theme. */
    public final Context context;
    public final byte tag;

    public SettingsAction(CoroutineScope scope, ConfigStore store, byte tag) {
        this(scope, store, null, tag);
    }

    public SettingsAction(CoroutineScope scope, ConfigStore store, Context context, byte tag) {
        this.scope = scope;
        this.store = store;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
            apply(value);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private void apply(Object value) {
        switch (tag) {
            case 1:
                store.setInputMode((Integer) value == 1 ? "touchpad" : "direct");
                break;
            case 2:
                store.setNaturalScroll((Integer) value == 1);
                break;
            case 3:
                store.setMouseCapture((Boolean) value);
                break;
            case 4:
                store.setViewOnly((Boolean) value);
                break;
            case 5:
                boolean dark = (Boolean) value;
                store.setDarkTheme(dark);
                // The screens follow the stored theme at once; the window behind them is set the way
                // MainActivity sets it at start.
                if (context instanceof Activity) {
                    ((Activity) context).getWindow().setBackgroundDrawable(
                            new ColorDrawable(ColorUtils.toArgb(dark ? AppColors.darkBackground : AppColors.lightBackground)));
                }
                break;
            case 6:
                store.setDeviceType((Integer) value == 1 ? "phone" : "desktop");
                break;
            case 7:
                store.setOfferHevc((Boolean) value);
                break;
            case 8:
                store.setHostSound((Boolean) value);
                break;
            default:
                store.setShareClipboard((Boolean) value);
                break;
        }
    }
}
