package unnamed;

import android.graphics.Bitmap;

/** Спрайт курсора хоста и его точка привязки. */
public final class CursorShape {
    public final Bitmap bitmap;
    public final int hotX;
    public final int hotY;

    public CursorShape(Bitmap bitmap, int hotX, int hotY) {
        this.bitmap = bitmap;
        this.hotX = hotX;
        this.hotY = hotY;
    }
}
