// Stand-in for Compose animateValueAsState/animateFloatAsState: nothing is drawn, so the value jumps to the target when the spec's duration has passed on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class Animations {
    public static final SpringSpec DEFAULT_SPRING = new SpringSpec();

    static final class Anim implements RememberObserver {
        final StateValue value;
        Object target;
        Runnable pending;
        final Handler handler = new Handler(Looper.getMainLooper());

        Anim(Object target) {
            this.value = new StateValue(target, SharedToken.STRUCTURAL_POLICY);
            this.target = target;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (pending != null) {
                handler.removeCallbacks(pending);
            }
        }
    }

    public static ReadableState animateFloat(Float target, FloatConverter converter, AnimSpec spec, Float threshold, String label, Function1 finished, UiComposer composer, int changed, int mask) {
        composer.startReplaceGroup(-1994373980);
        Anim anim = (Anim) composer.remember(() -> new Anim(target));
        if (!kotlin.jvm.internal.Intrinsics.areEqual(anim.target, target)) {
            anim.target = target;
            if (anim.pending != null) {
                anim.handler.removeCallbacks(anim.pending);
            }
            anim.pending = () -> {
                anim.pending = null;
                anim.value.setValue(target);
                if (finished != null) {
                    finished.invoke(target);
                }
            };
            // Only a keyframes spec waits; any other, such as DEFAULT_SPRING, posts with no delay,
            // whereas Compose moves through in-between values frame by frame.
            anim.handler.postDelayed(anim.pending, spec instanceof KeyframesSpec ? ((KeyframesSpec) spec).durationMillis : 0);
        }
        composer.endGroup(false);
        return anim.value;
    }
}
