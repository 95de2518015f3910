// Stand-in for the device's codec service: a decoder made by type is the listed one for that type, under its name
// (Robolectric's codecs have none).
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

/** Use with @Config(shadows = DeviceCodec.class), the decoders listed through ShadowMediaCodecList. */
@Implements(MediaCodec.class)
public class DeviceCodec extends ShadowMediaCodec {
    private String name;

    @Override
    @Implementation
    protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
        super.__constructor__(name, nameIsType, encoder);
        this.name = name;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (nameIsType && info.isEncoder() == encoder && Arrays.asList(info.getSupportedTypes()).contains(name)) {
                this.name = info.getName();
                return;
            }
        }
    }

    @Implementation
    protected String getCanonicalName() {
        return name;
    }
}
