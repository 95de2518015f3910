/*
 * Builds the fixed list of About cards once, at class load. Each text part is keyed from its
 * variant so the composer can tell the parts apart. The session-stats card uses its own constant
 * key.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The cards of the About screen (AboutPageContent case 8), in order. */
public final class AboutItems {
    public static final List ITEMS = Arrays.asList(
            new AboutItem(Arrays.asList(text(0), text(2), text(1))),
            new AboutItem(Arrays.asList(text(3), text(16), text(14), text(15))),
            new AboutItem(Arrays.asList(new ComposableContent(-1913622707, false, new SessionStatsContent()))),
            new AboutItem(Arrays.asList(text(11))),
            new AboutItem(Arrays.asList(text(18), text(26))));

    private static ComposableContent text(int variant) {
        // The key is a base plus the variant. For example, text(16) gets key -1913622784 and draws
        // AboutPageContent variant 16.
        return new ComposableContent(-1913622800 + variant, false, new AboutPageContent((byte) variant));
    }
}
