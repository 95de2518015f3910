package unnamed

import android.hardware.display.DisplayManager
import android.view.Display
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import ru.mivovia.android.RdNative

/**
 * Starts the stream worker thread.
 *
 * Reads all settings, configures native codecs and starts
 * the stream worker thread.
 *
 * @property owner Session view model.
 * @property endpoint Endpoint information.
 * @property generation The view model generation this connect belongs to.
 */
class StreamStartCoroutine(
    private val owner: SessionViewModel,
    private val endpoint: EndpointInfo,
    private val generation: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Executes the stream start logic.
     * Reads settings, configures codecs, and starts the worker thread.
     */
    /** The view model passes the compiled coroutine's completion argument too (null). */
    constructor(owner: SessionViewModel, endpoint: EndpointInfo, generation: Int, completion: Continuation<*>?) :
        this(owner, endpoint, generation)

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = owner
        // Rendezvous server name
        val serverName: String = vm.settings.serverName.first() as String
        // A null setting makes these non-null casts throw. Only deviceType may be null.
        val shareClipboard: Boolean = vm.settings.shareClipboard.first() as Boolean
        val hostSound: Boolean = vm.settings.hostSound.first() as Boolean
        vm.viewOnlyState.value = vm.settings.viewOnly.first()
        // Device type
        val deviceType: String? = vm.settings.deviceType.first() as String?

        // A phone streams at its own screen size; any other device type uses 0x0
        val size: Pair<Int, Int> = if (deviceType == "phone") {
            val ctx = vm.context
            val displayManager = ctx.getSystemService(DisplayManager::class.java)
            val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
            // Physical pixels of the current display mode, if known
            val fromMode = display?.mode
            // Fall back to display metrics when the mode is missing or either side is
            // non-positive.
            val rawSize = if (fromMode != null && fromMode.physicalWidth > 0 && fromMode.physicalHeight > 0) {
                Pair(fromMode.physicalWidth, fromMode.physicalHeight)
            } else {
                val metrics = ctx.resources.displayMetrics
                Pair(metrics.widthPixels, metrics.heightPixels)
            }
            // Any non-positive side gives 0x0, the same as a non-phone device.
            if (rawSize.first > 0 && rawSize.second > 0) {
                Pair(rawSize.first, rawSize.second)
            } else {
                Pair(0, 0)
            }
        } else {
            Pair(0, 0)
        }
        val widthPx = size.first
        val heightPx = size.second

        // The first two values are the session's clipboard sharing (shareClipboard) and host sound (hostSound);
        // the HEVC offer (hevcEnabled, below) goes to setCodecs.
        RdNative.configure(shareClipboard, hostSound, widthPx, heightPx)

        val offerHevc: Boolean = vm.settings.offerHevc.first() as Boolean

        var hevcEnabled = false
        if (offerHevc) {
            // hevcEnabled is true only when it is set, hevcDecoder (the
            // hardware HEVC decoder) holds a value, and this endpoint is not in hevcFailedEndpoints.
            val hasHevcDecoder: Boolean = (vm.hevcDecoder.value as String?) != null
            // Endpoints listed as "type:value" are excluded
            val hevcFailedBefore: Boolean = vm.hevcFailedEndpoints.contains("${endpoint.type}:${endpoint.id}")
            hevcEnabled = hasHevcDecoder && !hevcFailedBefore
        }

        // The return value only chooses which log line to write below. The second argument is
        // whether h264Decoder has a value.
        val ltrActive = RdNative.setCodecs(hevcEnabled, (vm.h264Decoder.value as String?) != null)
        if (hevcEnabled) {
            vm.appendLog("Отладка: объявлен HEVC, декодер " + (vm.hevcDecoder.value as String?), "")
        }

        val h264Decoder = vm.h264Decoder.value as String?
        if (h264Decoder != null) {
            if (ltrActive) {
                vm.appendLog("H.264 с восстановлением от LTR, декодер " + h264Decoder, "")
            } else {
                vm.appendLog("H.264 LTR выключен после сбоев декодера " + h264Decoder + " (до перезапуска приложения)", "[WARN]")
            }
        }

        // A width of 0 means no phone size was found, so there is nothing to log.
        if (widthPx > 0) {
            vm.appendLog("Разрешение потока: как у телефона, ${widthPx}x$heightPx", "")
        }
        // At connect: the phone's clipboard goes to the host, and host sound starts.
        vm.syncOnConnect = shareClipboard
        vm.audioSinkEnabled = hostSound

        // ID endpoints go through the rendezvous server, others connect directly
        val server = if (endpoint.type == EndpointType.ID) serverName else endpoint.id
        val target = if (endpoint.type == EndpointType.ID) endpoint.id else endpoint.name
        if (endpoint.type != EndpointType.ID) {
            vm.appendLog("Прямое подключение: " + endpoint.id, "")
        } else {
            vm.appendLog("Сервер знакомств: " + serverName, "")
        }

        val worker = StreamWorker(server, target, endpoint, vm, generation)
        // invoke returns as soon as the thread starts. It does not wait for streaming.
        Thread(worker).start()
    }
}
