package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Слушатели сеанса: 1 — строка журнала от декодера; 2 — сбой декодера (при HEVC этот хост больше
 * не получает HEVC до перезапуска приложения); 3 — сеть вернулась, ждущее переподключение идёт сразу.
 */
public final class Logger implements Function1 {
    public final SessionViewModel viewModel;
    public final byte kind;

    public Logger(SessionViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        SessionViewModel vm = viewModel;
        switch (kind) {
            case 1:
                vm.appendLog((String) argument, "");
                break;
            case 2: {
                vm.appendLog((String) argument, "[ERROR]");
                EndpointInfo endpoint = (EndpointInfo) vm.sessionRequest.getValue();
                if (endpoint != null && "HEVC".equals(vm.codecName.getValue())) {
                    vm.hevcFailedEndpoints.add(endpoint.type + ":" + endpoint.id);
                }
                break;
            }
            default:
                new Handler(Looper.getMainLooper()).post(vm::reconnectIfPending);
                break;
        }
        return Unit.INSTANCE;
    }
}
