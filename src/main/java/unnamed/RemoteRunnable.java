package unnamed;

/** Posted RemoteView work: tag 0 re-fits the video after a size change, tag 1 is the long-press timeout. */
public final class RemoteRunnable implements Runnable {
    public final RemoteView view;
    public final byte tag;

    public RemoteRunnable(RemoteView view, byte tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag == 1) {
            RemoteView.onLongPressTimeout(view);
        } else {
            view.updateVideoLayout();
        }
    }
}
