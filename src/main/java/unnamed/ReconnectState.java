package unnamed;

/** Идёт ли переподключение и сколько было попыток; пишется под монитором самого объекта. */
public final class ReconnectState {
    public boolean retrying;
    public int attempts;
}
