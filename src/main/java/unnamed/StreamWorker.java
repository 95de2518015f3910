package unnamed;

import ru.mivovia.android.R;
import ru.mivovia.android.RdNative;
import ru.mivovia.android.SessionCallback;

/**
 * Поток подключения: нативный сеанс открывается для своего поколения. Если за это время начался
 * другой сеанс (в том числе сразу после сохранения handle), новый закрывается; иначе его handle
 * получает текущие переключатели (звук хоста, Ctrl как Cmd, видимость).
 */
public final class StreamWorker implements Runnable {
    public final String server;
    public final String target;
    public final EndpointInfo endpoint;
    public final SessionViewModel viewModel;
    public final int generation;

    public StreamWorker(String server, String target, EndpointInfo endpoint, SessionViewModel viewModel, int generation) {
        this.server = server;
        this.target = target;
        this.endpoint = endpoint;
        this.viewModel = viewModel;
        this.generation = generation;
    }

    @Override
    public void run() {
        SessionViewModel vm = viewModel;
        if (vm.generation != generation) return;
        long handle;
        try {
            handle = RdNative.connect(vm.filesPath, server, target, endpoint.type == EndpointType.ID, new SessionCallback(generation, vm));
        } catch (Exception | LinkageError e) {
            vm.appendLog("Не удалось начать сеанс: " + e, "[ERROR]");
            if (vm.generation == generation) vm.handleError(new UiMessage(R.string.status_error, -1, String.valueOf(e.getMessage())));
            return;
        }
        if (handle == 0L) {
            vm.appendLog("Не удалось начать сеанс", "[ERROR]");
            if (vm.generation == generation) vm.handleError(new UiMessage(R.string.status_error, -1, ""));
            return;
        }
        if (vm.generation != generation) {
            RdNative.disconnect(handle);
            return;
        }
        vm.nativeHandle = handle;
        // A cancel or error between the check above and the store saw no handle to close.
        if (vm.generation != generation) {
            if (vm.nativeHandle == handle) vm.nativeHandle = 0L;
            RdNative.disconnect(handle);
            return;
        }
        RdNative.setAudioPlayback(handle, !(Boolean) vm.soundMuted.getValue());
        RdNative.setCtrlAsCmd(handle, (Boolean) vm.ctrlAsCmd.getValue());
        RdNative.setVideoShown(handle, vm.appVisible);
        vm.updateHostPlatform();
    }
}
