// Stand-in for com.opensource.svgaplayer.SVGADrawable (SVGA player): draws one frame of an
// SVGAVideoEntity, its view box fitted to the bounds: each sprite's image in its frame's layout,
// through its frame's transform, at its frame's alpha.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {

    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int currentFrame;
    private int alpha = 255;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    void setCurrentFrame(int currentFrame) {
        if (this.currentFrame != currentFrame) {
            this.currentFrame = currentFrame;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (videoItem.viewBoxWidth <= 0 || videoItem.viewBoxHeight <= 0) return;
        Rect bounds = getBounds();
        // Always fits the view box centred in the bounds, whatever the ImageView's scale type; the
        // library's drawable follows the scale type its view gives it.
        float scale = Math.min(bounds.width() / videoItem.viewBoxWidth, bounds.height() / videoItem.viewBoxHeight);
        int saved = canvas.save();
        canvas.translate(bounds.left + (bounds.width() - videoItem.viewBoxWidth * scale) / 2,
                bounds.top + (bounds.height() - videoItem.viewBoxHeight * scale) / 2);
        canvas.scale(scale, scale);
        // Only bitmap sprites are drawn here; the library also draws each frame's vector shapes
        // and applies clip paths and mattes.
        for (SVGAVideoEntity.Sprite sprite : videoItem.sprites) {
            if (currentFrame >= sprite.frames.size()) continue;
            SVGAVideoEntity.Frame frame = sprite.frames.get(currentFrame);
            Bitmap bitmap = videoItem.images.get(sprite.imageKey);
            if (bitmap == null || frame.alpha <= 0 || frame.layout.isEmpty()) continue;
            int spriteSaved = canvas.save();
            canvas.concat(frame.transform);
            canvas.translate(frame.layout.left, frame.layout.top);
            canvas.scale(frame.layout.width() / bitmap.getWidth(), frame.layout.height() / bitmap.getHeight());
            paint.setAlpha((int) (frame.alpha * alpha));
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.restoreToCount(spriteSaved);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.viewBoxWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.viewBoxHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        // The library's drawable ignores setAlpha and setColorFilter, while this stub applies both
        // to every sprite it draws.
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
