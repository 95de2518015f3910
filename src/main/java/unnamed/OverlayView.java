package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws the host's cursor over the remote picture; cursorX/Y are video pixels. Touches pass through. */
public final class OverlayView extends View {
    public RemoteView remoteView;
    public int cursorX;
    public int cursorY;
    public boolean cursorVisible;
    public int hotspotX;
    public int hotspotY;
    public Bitmap cursorBitmap;

    public OverlayView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RemoteView v = remoteView;
        Bitmap bitmap = cursorBitmap;
        if (v == null || v.frameWidth <= 0 || v.frameHeight <= 0 || !cursorVisible || bitmap == null) return;
        // The same mapping as RemoteView's picture: view centre plus pan, content scaled by zoom.
        float x = getWidth() / 2.0F + v.panX + ((float) cursorX / v.frameWidth - 0.5F) * v.contentWidth * v.zoom;
        float y = getHeight() / 2.0F + v.panY + ((float) cursorY / v.frameHeight - 0.5F) * v.contentHeight * v.zoom;
        float scale = v.getRelScale();
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, -hotspotX, -hotspotY, null);
        canvas.restore();
    }
}
