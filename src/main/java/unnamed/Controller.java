package unnamed;

/**
 * The object StateActionTask acts on.
 */
public interface Controller {
    void clear();

    void setActive(boolean active);

    void setRunning(boolean running);

    void stop();

    void finish();

    void release();
}
