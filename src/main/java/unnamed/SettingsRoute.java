/*
 * Composes one settings destination chosen by its tag, each with a back action that pops the
 * navigation stack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import ru.mivovia.android.R;

/**
 * Destination body of SettingsScreens: tag 0 the settings screen (its content leaves room at the
 * top for the bar drawn over it), 1 About (with the way to the licences), 2 the licences.
 */
public final class SettingsRoute implements Function4 {
    public final NavHostController nav;
    public final byte tag;

    public SettingsRoute(NavHostController nav, byte tag) {
        this.nav = nav;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        Function0 onBack = () -> nav.popBackStack();
        // Tag 0 opens a full-size box aligned top-start, draws the settings screen, then the top
        // bar; the bar comes later in the box so it sits over the content, and endGroup(true)
        // closes the box.
        if (tag == 0) {
            MainContent.openLayout(composer, Boxes.boxPolicy(Alignments.TOP_START, false), androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize);
            AppInstaller.showSettingsScreen(0, composer);
            SettingsScreens.topBar(UiHelpers.stringResource(R.string.settings_title, composer), onBack, null, null, composer);
            composer.endGroup(true);
            return Unit.INSTANCE;
        }
        // Any tag other than 0 or 1 takes the licences branch.
        boolean about = tag == 1;
        String title = UiHelpers.stringResource(about ? R.string.about_title : R.string.licences_title, composer);
        // On the licences page the label is null, so topBar leaves out the end action and onAction
        // is used only on About.
        String actionLabel = about ? UiHelpers.stringResource(R.string.licences_title, composer) : null;
        Function0 onAction = () -> {
            nav.navigate(SettingsScreens.LICENCES);
            return Unit.INSTANCE;
        };
        ComposableContent bar = new ComposableContent(-1366519893, false, (Function2) (c, n) -> {
            SettingsScreens.topBar(title, onBack, actionLabel, onAction, (UiComposer) c);
            return Unit.INSTANCE;
        });
        // AboutPageContent kind 8 fills the About body and kind 10 the licences body, inside a
        // full-size scaffold that also gets bar.
        ComposableContent body = new ComposableContent(about ? -1366519894 : -1366519895, false, new AboutPageContent((byte) (about ? 8 : 10)));
        Material.scaffold(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, bar, null, body, composer, 0);
        return Unit.INSTANCE;
    }
}
