/*
 * Declares the route names of the three settings destinations and registers each one with a
 * SettingsRoute tag. Also supplies the shared top bar and its back arrow, which is built once and
 * cached in backIcon for later bars.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.mivovia.android.R;

/**
 * The settings, About and licences screens as navigation destinations. The app's NavHost adds
 * them with register; the main screen opens them with nav.navigate(SETTINGS) or (ABOUT).
 */
public final class SettingsScreens {
    public static final String SETTINGS = "settings";
    public static final String ABOUT = "about";
    public static final String LICENCES = "licences";
    /**
     * Null until getBackIcon first runs; after that it holds the built icon.
     */
    public static VectorIcon backIcon;

    public static void register(GraphBuilder graph, NavHostController nav) {
        // The routes map to SettingsRoute tags 0, 1 and 2 in this order, and each gets its own
        // key.
        AppInstaller.registerScreen(graph, SETTINGS, new ComposableContent(-1366519880, true, new SettingsRoute(nav, (byte) 0)));
        AppInstaller.registerScreen(graph, ABOUT, new ComposableContent(-1366519881, true, new SettingsRoute(nav, (byte) 1)));
        AppInstaller.registerScreen(graph, LICENCES, new ComposableContent(-1366519882, true, new SettingsRoute(nav, (byte) 2)));
    }

    /** A screen's top bar: back, the title, and an optional text action at the end. */
    public static void topBar(String title, Function0 onBack, String actionLabel, Function0 onAction, UiComposer composer) {
        UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 4.0F, 4.0F, 0);
        // The final endGroup(true) closes the row opened here, after the back button, the title
        // and the optional action.
        MainContent.openLayout(composer, Rows.rowPolicy(LayoutSpecs.START, Alignments.CENTER_VERTICALLY, composer, 48), modifier);
        String backLabel = UiHelpers.stringResource(R.string.nav_back, composer);
        Material.iconButton(onBack, null, true, null, new ComposableContent(-1366519890, false, (Function2) (c, n) -> {
            IconView.draw(getBackIcon(), backLabel, null, UiHelpers.colorScheme((UiComposer) c).onSurface, (UiComposer) c, 0, 4);
            return Unit.INSTANCE;
        }), composer, 0, 0);
        // The title sits between the back button and the optional action, with Weights.fill as its
        // modifier, the title style and the onSurface colour.
        Texts.text(title, Weights.fill(EmptyModifier.INSTANCE), UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, UiHelpers.typography(composer).titleStyle, composer, 0, 0, 65530);
        // The replace group wraps the optional action so that the group exists whether or not
        // actionLabel is null; endGroup(false) closes it.
        composer.startReplaceGroup(-1366519891);
        if (actionLabel != null) {
            Material.textButton(onAction, null, true, new ComposableContent(-1366519892, false, (Function3) (row, c, n) -> {
                Texts.text(actionLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 131070);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        composer.endGroup(false);
        composer.endGroup(true);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    public static VectorIcon getBackIcon() {
        VectorIcon icon = backIcon;
        if (icon != null) {
            return icon;
        }
        // The path uses absolute and relative segments, closes the outline and is filled solid
        // black; in topBar, IconView.draw receives onSurface as its colour.
        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", true);
        PathBuilder path = new PathBuilder((byte) 0);
        path.moveTo(20.0F, 11.0F);
        path.horizontalLineToRelative(-12.17F);
        path.lineToRelative(5.59F, -5.59F);
        path.lineTo(12.0F, 4.0F);
        path.lineToRelative(-8.0F, 8.0F);
        path.lineToRelative(8.0F, 8.0F);
        path.lineToRelative(1.41F, -1.41F);
        path.lineTo(7.83F, 13.0F);
        path.horizontalLineToRelative(12.17F);
        path.verticalLineToRelative(-2.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorUtils.BLACK));
        icon = builder.build();
        // Because the icon is stored after it is built, later calls find it and skip building.
        backIcon = icon;
        return icon;
    }
}
