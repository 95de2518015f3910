// Stand-in for Compose KeyframesSpec.KeyframesSpecConfig: duration and keyframes kept as data.
package unnamed;

import java.util.ArrayList;

public final class KeyframesConfig {
    public int durationMillis = 300;
    final ArrayList<Object[]> frames = new ArrayList<>();

    public KeyframesConfig() {
    }

    public Object at(Object value, int timeMillis) {
        Object[] frame = {value, timeMillis};
        frames.add(frame);
        return frame;
    }
}
