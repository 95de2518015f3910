package unnamed;

import java.util.List;

/** One card of the About screen: its parts (ComposableContent taking the card's ColumnScope), shown one under another. */
public final class AboutItem {
    public final List parts;

    public AboutItem(List parts) {
        this.parts = parts;
    }
}
