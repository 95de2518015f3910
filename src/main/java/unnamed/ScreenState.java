package unnamed;

/** Что показывает экран сеанса; сравнивается по equals. */
public abstract class ScreenState {
}
