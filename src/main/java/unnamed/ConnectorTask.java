package unnamed;

/**
 * Задачи буфера обмена: 0 — окно снова в фокусе, локальный текст уходит хосту, если он новый;
 * 1 — текст хоста кладётся в локальный буфер; 2 — при подключении текущий текст уходит хосту.
 */
public final class ConnectorTask implements Runnable {
    public final Connector connector;
    public final String text;
    public final byte kind;

    public ConnectorTask(Connector connector, byte kind) {
        this(connector, null, kind);
    }

    public ConnectorTask(Connector connector, String text, byte kind) {
        this.connector = connector;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        Connector c = connector;
        switch (kind) {
            case 1:
                c.write(text);
                return;
            case 0: {
                String local = c.readClipboard();
                if (local != null && !local.equals(c.lastText)) c.send(local);
                return;
            }
            default: {
                String local = c.readClipboard();
                if (local != null) c.send(local);
            }
        }
    }
}
