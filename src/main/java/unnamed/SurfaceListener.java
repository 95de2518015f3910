package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/** Hands RemoteView's texture surface to the decoder, and takes it back before it is destroyed. */
public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final RemoteView view;
    public Surface surface;

    public SurfaceListener(RemoteView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        view.decoder.setSurface(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returns once the decoder no longer renders into the surface.
        view.decoder.setSurface(null);
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
