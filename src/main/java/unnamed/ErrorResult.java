/*
 * Screen state holding an error message; two results are equal when their messages are equal, and
 * the hash follows the message so both agree.
 */
package unnamed;

/** Экран ошибки с сообщением. */
public final class ErrorResult extends ScreenState {
    public final UiMessage message;

    public ErrorResult(UiMessage message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorResult && message.equals(((ErrorResult) other).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(" + message + ")";
    }
}
