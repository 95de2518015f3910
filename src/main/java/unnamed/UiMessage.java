/*
 * Pairs a string resource id with its format arguments. resolve formats them through
 * Context.getString. equals, hashCode and toString go through Arrays, so two messages with equal
 * arguments in separate arrays count as equal.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

/** Текст для пользователя: строковый ресурс и его аргументы. */
public final class UiMessage {
    public final int resId;
    public final Object[] args;

    public UiMessage(int resId, Object... args) {
        this.resId = resId;
        this.args = args;
    }

    public String resolve(Context context) {
        return context.getString(resId, args);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UiMessage)) return false;
        UiMessage that = (UiMessage) other;
        // Element-wise comparison: UiMessage(id, "a") equals another UiMessage(id, "a"), even
        // though the two args arrays are different objects.
        return resId == that.resId && Arrays.equals(args, that.args);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal messages hash alike.
        return 31 * resId + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return "UiMessage(" + resId + ", " + Arrays.toString(args) + ")";
    }
}
