package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;
import ru.mivovia.android.RdNative;

/**
 * Обмен буфером обмена с хостом. Задачи (ConnectorTask) идут на своём потоке; lastText — последний
 * текст, прошедший в любую сторону, чтобы не отправлять его обратно.
 */
public final class Connector {
    public final Context context;
    /** Returns the native handle (Long), 0 without a session. */
    public final Function0 handleSupplier;
    public final ClipboardManager clipboard;
    public final HandlerThread thread;
    public final Handler handler;
    public volatile String lastText;

    public Connector(Context context, Function0 handleSupplier) {
        this.context = context;
        this.handleSupplier = handleSupplier;
        this.clipboard = context.getSystemService(ClipboardManager.class);
        thread = new HandlerThread("clipboard");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Forgets the session's clipboard state; the thread stays for the next session. */
    public void release() {
        lastText = null;
    }

    /** The local clipboard as text, or null when it holds none. */
    public String readClipboard() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return null;
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null || text.length() == 0 ? null : text.toString();
    }

    public void send(String text) {
        long handle = (Long) handleSupplier.invoke();
        if (handle == 0L) return;
        lastText = text;
        RdNative.sendClipboard(handle, text);
    }

    public void write(String text) {
        lastText = text;
        clipboard.setPrimaryClip(ClipData.newPlainText("DeskLink", text));
    }
}
