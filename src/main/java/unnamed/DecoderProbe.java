package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import kotlin.jvm.functions.Function0;

/** Имя подходящего декодера или null: 4 — аппаратный HEVC, 5 — H.264 (аппаратный, иначе любой). */
public final class DecoderProbe implements Function0 {
    public final byte kind;

    public DecoderProbe(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String mime = kind == 4 ? "video/hevc" : "video/avc";
        String any = null;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder() || !supports(info, mime)) continue;
            if (hardware(info)) return info.getName();
            if (any == null) any = info.getName();
        }
        return kind == 4 ? null : any;
    }

    /** Before API 29 the platform's software decoders are known by their names. */
    private static boolean hardware(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return info.isHardwareAccelerated();
        String name = info.getName();
        return !name.startsWith("OMX.google.") && !name.startsWith("c2.android.");
    }

    /** Name of the hardware HEVC decoder, or null (the settings screen's decoder row). */
    public static String hevcName() {
        return (String) new DecoderProbe((byte) 4).invoke();
    }

    private static boolean supports(MediaCodecInfo info, String mime) {
        for (String type : info.getSupportedTypes()) {
            if (type.equalsIgnoreCase(mime)) return true;
        }
        return false;
    }
}
