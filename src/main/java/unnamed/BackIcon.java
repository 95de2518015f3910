package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Стрелка «Назад» в кнопке экрана PIN (Icons.AutoMirrored.Filled.ArrowBack). */
public final class BackIcon extends Lambda implements Function2 {
    private static VectorIcon icon;

    public BackIcon() {
        super(2);
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (icon == null) {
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
        }
        IconView.draw(icon, "Назад", null, UiHelpers.colorScheme(composer).onBackground, composer, 48, 4);
        return Unit.INSTANCE;
    }
}
