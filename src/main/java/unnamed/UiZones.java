package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Screen parts drawn over the remote picture (toolbars, panels): [left, top, right, bottom] in window px. */
public final class UiZones {
    public final Map<Object, float[]> zones = new LinkedHashMap<>();
}
