package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Место для одной запущенной задачи (Job): новая сменяет и отменяет прежнюю. */
public final class JobSlot {
    public final AtomicReference current = new AtomicReference();
}
