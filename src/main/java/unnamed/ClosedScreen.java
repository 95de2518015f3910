/*
 * A screen state with value equality on its message. Two ClosedScreen objects are equal when their
 * messages are equal, and hashCode agrees with equals.
 */
package unnamed;

/** Экран «соединение закрыто» с сообщением. */
public final class ClosedScreen extends ScreenState {
    public final UiMessage message;

    public ClosedScreen(UiMessage message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClosedScreen && message.equals(((ClosedScreen) other).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Closed(message), using the message's own toString.
        return "Closed(" + message + ")";
    }
}
