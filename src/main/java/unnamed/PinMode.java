package unnamed;

/**
 * Шаг экрана PIN. LockScreenUi выбирает заголовок, подсказку и ход submitPin по ordinal(), поэтому
 * порядок констант менять нельзя.
 */
public enum PinMode {
    SET_NEW,
    CONFIRM_NEW,
    VERIFY,
    CHANGE_VERIFY,
    CHANGE_NEW,
    CHANGE_CONFIRM
}
