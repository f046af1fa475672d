/*
 * Fills the wedge that an Arc builds with one anti-aliased paint. The path is rebuilt from the
 * current bounds whenever the bounds, radius or arc change. It stays null until one of these
 * happens, and draw paints the last path built. The intrinsic size comes from the arc's width and
 * height offsets.
 */
package com.welvano.ttpark.view.arcLayout;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ArcDrawable extends Drawable {
    private Arc arc;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = null;
    private int radius;

    public ArcDrawable(Arc arc, int radius, int color) {
        this.arc = arc;
        this.radius = radius;
        this.paint.setColor(color);
    }

    public int getRadius() {
        return this.radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        refreshPath();
    }

    protected void updatePath(int left, int top, int right, int bottom) {
        this.path = this.arc.buildPath(this.radius, left, top, right, bottom);
    }

    public void setArc(Arc arc) {
        this.arc = arc;
        refreshPath();
    }

    public int getColor() {
        return this.paint.getColor();
    }

    /**
     * Only the paint changes here, so the path is kept.
     */
    public void setColor(int color) {
        this.paint.setColor(color);
    }

    protected void refreshPath() {
        Rect bounds = getBounds();
        updatePath(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * E.g. TOP with radius 50 reports a height of 50 and a width of 100.
     */
    @Override
    public int getIntrinsicHeight() {
        return this.arc.heightOffset(this.radius);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.arc.widthOffset(this.radius);
    }

    @Override
    public int getOpacity() {
        // Translucent, since the wedge leaves parts of the bounds unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void getOutline(Outline outline) {
        // Outline.setConvexPath accepts only convex paths, so a null or concave path falls back to
        // the default outline from the bounds; a convex wedge lets shadows follow its shape.
        if (this.path == null || !this.path.isConvex()) {
            super.getOutline(outline);
        } else {
            outline.setConvexPath(this.path);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // The paint's alpha replaces the alpha of the colour given to setColor.
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // The super call stores the bounds that refreshPath reads later when the radius or arc
        // changes.
        super.setBounds(left, top, right, bottom);
        updatePath(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
