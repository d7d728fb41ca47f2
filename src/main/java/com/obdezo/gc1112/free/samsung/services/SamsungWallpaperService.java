/*
 * Live wallpaper service that draws a team wallpaper image stored on disk, or a bundled default
 * drawable when no file is available. The injected helper is handed to each engine it creates. The
 * engine records surface size and availability under its own lock. Every visibility, size or
 * redraw event calls drawFrame, which picks the preview or applied file and has Glide decode it
 * asynchronously. When Glide delivers, the bitmap is scaled to the surface size and drawn only if
 * the surface is still marked available, so a result that arrives after hiding or onDestroy is
 * dropped.
 */
package com.obdezo.gc1112.free.samsung.services;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

import java.io.File;

import javax.inject.Inject;

public class SamsungWallpaperService extends WallpaperService {

    private static final String TAG = SamsungWallpaperService.class.getSimpleName();

    @Inject
    NHLSamsungHelper samsungHelper;

    public SamsungWallpaperService() {
        // Injection happens in the constructor so samsungHelper is set before onCreateEngine hands
        // it to an engine.
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed while started.
        return START_STICKY;
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEnginge(samsungHelper);
    }

    class WallpaperEnginge extends Engine {

        private SurfaceHolder surfaceHolder;
        /**
         * Set true on surface creation and whenever visible, false when hidden or destroyed;
         * drawBitmaps draws only while it is true.
         */
        private boolean surfaceAvailable;
        /**
         * Holds the most recent scaled bitmap and is overwritten from each Glide callback.
         */
        private Bitmap wallpaperBitmap;
        /**
         * Width and height stay 0 until onSurfaceChanged; they are used both as the Glide target
         * size and as the final scaling size.
         */
        private int width;
        private int height;
        private WallpaperManager wallpaperManager;
        private boolean isVisible;
        private NHLSamsungHelper nhlSamsungHelper;

        public WallpaperEnginge(NHLSamsungHelper nhlSamsungHelper) {
            super();
            this.nhlSamsungHelper = nhlSamsungHelper;
            // Obtained once per engine; drawFrame uses it to drop the manager's loaded wallpaper
            // before each new load.
            wallpaperManager = WallpaperManager.getInstance(SamsungWallpaperService.this);
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            LogHelper.d(TAG, "onSurfaceCreated");
            // Locks the engine, the same monitor as the synchronized drawBitmaps, so a draw never
            // sees half-updated surface state.
            synchronized (this) {
                surfaceHolder = holder;
                surfaceAvailable = true;
            }
            super.onSurfaceCreated(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            LogHelper.d(TAG, "onVisibilityChanged .. isVisible == " + visible);
            synchronized (this) {
                isVisible = visible;
                // Availability follows visibility directly. drawFrame still runs when hidden, but
                // its asynchronous result is skipped because surfaceAvailable is already false.
                if (isVisible) {
                    surfaceAvailable = true;
                } else {
                    surfaceAvailable = false;
                }
                drawFrame();
            }
            super.onVisibilityChanged(isVisible);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            LogHelper.d(TAG, "onSurfaceChanged");
            synchronized (this) {
                this.width = width;
                this.height = height;
                // A resize starts a fresh load, because each Glide target captures width and
                // height at request time.
                drawFrame();
            }
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
            LogHelper.d(TAG, "onSurfaceRedrawNeeded");
            synchronized (this) {
                drawFrame();
            }
            super.onSurfaceRedrawNeeded(holder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            LogHelper.d(TAG, "onSurfaceDestroyed");
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            // Clearing both flags makes any Glide result still in flight draw nothing.
            super.onDestroy();
            LogHelper.d(TAG, "onDestroy");

            synchronized (this) {
                isVisible = false;
                surfaceAvailable = false;
            }
        }

        private void drawFrame() {
            wallpaperManager.forgetLoadedWallpaper();
            // Preview engines show the preview file and others the applied wallpaper file; a null
            // file in either case falls back to the bundled default.
            if (isPreview()) {
                File previewWallpaperFile = nhlSamsungHelper.getPreviewWallpaperFile();
                if (previewWallpaperFile == null) {
                    loadWallpaper(R.drawable.wallpaper_default);
                } else {
                    loadWallpaper(previewWallpaperFile);
                }
            } else {
                File wallpaperFile = nhlSamsungHelper.getWallpaperFile();
                if (wallpaperFile == null) {
                    loadWallpaper(R.drawable.wallpaper_default);
                } else {
                    loadWallpaper(wallpaperFile);
                }
            }
        }

        private void loadWallpaper(int drawableResId) {
            Glide.with(SamsungWallpaperService.this)
                    .asBitmap()
                    .load(drawableResId)
                    .into(new SimpleTarget<Bitmap>(width, height) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The decoded image may not match the surface exactly, so it is
                            // stretched to width×height and fills the canvas from (0,0); for
                            // example, 1200×1800 becomes 1080×1920 on a 1080×1920 surface.
                            wallpaperBitmap = Bitmap.createScaledBitmap(resource, width, height, true);
                            drawBitmaps(wallpaperBitmap);
                        }
                    });
        }

        private void loadWallpaper(File file) {
            Glide.with(SamsungWallpaperService.this)
                    .asBitmap()
                    .load(file)
                    .signature(new ObjectKey("LastModified" + file.lastModified()))
                    .into(new SimpleTarget<Bitmap>(width, height) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            wallpaperBitmap = Bitmap.createScaledBitmap(resource, width, height, true);
                            drawBitmaps(wallpaperBitmap);
                        }
                    });
        }

        /**
         * Synchronized on the engine, so the surfaceAvailable check and the draw happen without a
         * lifecycle callback changing state in between.
         */
        synchronized private void drawBitmaps(Bitmap wallPaperBitmap) {
            if (wallPaperBitmap != null && surfaceAvailable) {
                Canvas canvas = null;
                try {
                    // lockCanvas can return null when the surface is not ready, so drawing and
                    // posting happen only with a real canvas, and the finally block posts it even
                    // if drawBitmap throws.
                    canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        // draw bitmap to canvas
                        canvas.drawBitmap(wallPaperBitmap, 0, 0, null);
                    }
                } finally {
                    if (canvas != null) {
                        // end the drawing
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }

}
