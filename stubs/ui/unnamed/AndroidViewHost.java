// Stand-in for Compose AndroidView: the factory's real View is created once and added to the ComposeHostView.
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AndroidViewHost {
    static final class Release implements RememberObserver {
        final ComposeHostView host;
        final View view;
        final Function1 onRelease;

        Release(ComposeHostView host, View view, Function1 onRelease) {
            this.host = host;
            this.view = view;
            this.onRelease = onRelease;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            host.removeView(view);
            if (onRelease != null) {
                onRelease.invoke(view);
            }
        }
    }

    public static void view(Function1 factory, UiModifier modifier, Function1 update, Function1 onRelease, UiComposer composer, int changed) {
        UiNode node = composer.emit("view");
        if (node.view == null) {
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
            node.view = (View) factory.invoke(context);
            composer.host.addView(node.view);
            node.release = new Release(composer.host, node.view, onRelease);
        }
        // The modifier is only stored, not applied to the view, unlike AndroidView, which lays the
        // view out by it.
        node.modifier = modifier;
        if (update != null) {
            update.invoke(node.view);
        }
        composer.endGroup(true);
    }
}
