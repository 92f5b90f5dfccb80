/*
 * Draws text items onto an Android Canvas, with optional Y/Z camera rotation, alpha, shadow and
 * stroke styling. The public draw(ItemBase) entry rotates the canvas and picks a paint. It first
 * offers the item to the pluggable RenderLayer delegate, then falls back to the delegate's
 * DrawConfig-aware drawItem overload. The nested DrawConfig owns every Paint and the style flags,
 * so all draws share one set of mutable paints. drawTo/setItem must bind a canvas before draw does
 * anything, and setCanvasSize supplies the camera distance used for rotation.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class CanvasRenderer extends AbstractDrawer {
    public int canvasHeight;
    public int canvasWidth;
    public Canvas canvas;
    public float cameraZ;
    /**
     * Camera and matrix are reused across every rotated draw, so applyRotation resets them with
     * save/restore rather than allocating new ones.
     */
    public Camera camera = new Camera();
    public Matrix matrix = new Matrix();
    public final DrawConfig drawConfig = new DrawConfig();
    /**
     * All actual drawing, measuring and clearing is handed to this layer; setLayer swaps it, and a
     * null layer makes drawItem, clearItem and drawTextLayer do nothing.
     */
    public RenderLayer delegate = new DefaultRenderLayer();
    public float scale = 1;
    public int density = 160;
    public float shadowAlpha = 1;
    public int textSize = 0;
    /**
     * Stay at 2048 unless a canvas is bound while hardwareAccelerated is true.
     */
    public int maxBitmapWidth = 2048;
    public int maxBitmapHeight = 2048;
    public boolean hardwareAccelerated = true;

    @SuppressLint("NewApi")
    public static final int maxBitmapWidthOf(Canvas canvas) {
        return Build.VERSION.SDK_INT >= 14 ? canvas.getMaximumBitmapWidth() : canvas.getWidth();
    }

    @SuppressLint("NewApi")
    public static final int maxBitmapHeightOf(Canvas canvas) {
        return Build.VERSION.SDK_INT >= 14 ? canvas.getMaximumBitmapHeight() : canvas.getHeight();
    }

    @Override
    public boolean isHardwareAccelerated() {
        return this.hardwareAccelerated;
    }

    @Override
    public void setHardwareAccelerated(boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
    }

    private void restoreCanvas(Canvas canvas) {
        canvas.restore();
    }

    /**
     * A null canvas is stored but leaves the previous width, height and bitmap limits untouched;
     * limits are refreshed only in hardware-accelerated mode.
     */
    private void bindCanvas(Canvas canvas) {
        this.canvas = canvas;
        if (canvas != null) {
            this.canvasWidth = canvas.getWidth();
            this.canvasHeight = canvas.getHeight();
            if (this.hardwareAccelerated) {
                this.maxBitmapWidth = maxBitmapWidthOf(canvas);
                this.maxBitmapHeight = maxBitmapHeightOf(canvas);
            }
        }
    }

    @Override
    public void reset() {
        this.delegate.reset();
        this.drawConfig.clearSizeCache();
    }

    @Override
    public void setCanvasSize(int width, int height) {
        this.canvasWidth = width;
        this.canvasHeight = height;
        // Camera distance grows linearly with width: doubling the width doubles cameraZ. It stays
        // 0 until this method runs, and at 0 applyRotation skips setLocation.
        cameraZ = (float) ((width / 2.0f) / Math.tan(0.4799655442984406));
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.drawConfig.setFakeBold(enabled);
    }

    @Override
    public void setMode(int level) {
        drawConfig.setAlphaLevel(level);
    }

    @Override
    public void setScale(float scale) {
        drawConfig.setTextScale(scale);
    }

    @Override
    public void setDensities(float scale, int density, float shadowAlpha) {
        this.scale = scale;
        this.density = density;
        this.shadowAlpha = shadowAlpha;
    }

    @Override
    public void setTextSize(float size) {
        // Scales 25 by the larger of size and width/682, then multiplies by size again when size
        // exceeds 1. Width 1364, size 1: max(1, 2)=2, giving 50. Width 682, size 1.5: base 37.5,
        // then 37.5*1.5=56.25, stored as 56.
        float baseSize = (float) 25 * Math.max(size, ((float) this.getWidth()) / 682);
        this.textSize = (int) baseSize;
        if (size > 1) {
            this.textSize = (int) (baseSize * size);
        }
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public int getDensity() {
        return density;
    }

    @Override
    public float getShadowAlpha() {
        return shadowAlpha;
    }

    @Override
    public int getTextSize() {
        return textSize;
    }

    @Override
    public int getHeight() {
        return canvasHeight;
    }

    @Override
    public int getWidth() {
        return canvasWidth;
    }

    @Override
    public int getMeasuredWidth() {
        return DrawConfig.getMeasuredWidth(this.drawConfig);
    }

    @Override
    public int getMeasuredHeight() {
        return DrawConfig.getMeasuredHeight(this.drawConfig);
    }

    @Override
    public float getStrokeWidth() {
        return this.drawConfig.getEffectiveStrokeWidth();
    }

    public void setTextStrokeWidth(float strokeWidth) {
        this.drawConfig.setStrokeWidth(strokeWidth);
    }

    public void setShadowRadius(float radius) {
        this.drawConfig.setShadowRadius(radius);
    }

    @Override
    public void setFilter(Object value) {
        setTypeface((Typeface) value);
    }

    public void setTypeface(Typeface typeface) {
        this.drawConfig.setTypeface(typeface);
    }

    /**
     * Rotates about (x, y) and leaves the canvas saved with the rotation concatenated; the caller
     * must call restoreCanvas afterwards to undo it.
     */
    private int applyRotation(ItemBase item, Canvas targetCanvas, float x, float y) {
        // 以(x, y)为中心旋转：先平移到原点，旋转后再平移回原位置
        /*保存Camera*/
        camera.save();
        // setLocation needs API 12 (HONEYCOMB_MR1), and cameraZ is 0 until setCanvasSize has run.
        if (cameraZ != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            camera.setLocation(0, 0, cameraZ);
        }
        // 绕y轴旋转
        camera.rotateY(-item.rotationY);
        // 绕z轴旋转
        camera.rotateZ(-item.rotationZ);
        // 将更新camera的matrix变量
        camera.getMatrix(matrix);
        // preTranslate moves (x, y) to the origin before the camera rotation, and postTranslate
        // moves it back afterwards. Swapping or dropping either would rotate around the canvas
        // corner instead of the item.
        matrix.preTranslate(-x, -y);  // 前乘
        matrix.postTranslate(x, y); // 后乘

        camera.restore();
        // 保存Canvas
        int i = targetCanvas.save();
        // 同Matrix的concat方法，会将matrix计算的矩阵拼接到Canvas的现有矩阵上，绘制时会执行一系列旋转变换
        targetCanvas.concat(matrix);
        return i;
    }

    @Override
    public void setMeasuredWidth(int width) {
        DrawConfig.setMeasuredWidth(this.drawConfig, width);
    }

    @Override
    public void setMeasuredHeight(int height) {
        DrawConfig.setMeasuredHeight(this.drawConfig, height);
    }

    @Override
    public void drawTextLayer(ItemBase item, boolean fillLayer) {
        if (this.delegate != null) {
            this.delegate.drawText(item, fillLayer);
        }
    }

    @Override
    public void setLayer(RenderLayer layer) {
        if (layer != this.delegate) {
            this.delegate = layer;
        }
    }

    @Override
    public void drawItem(ItemBase item, Object canvas, float x, float y, boolean fromWorkerThread) {
        drawItem(item, (Canvas) canvas, x, y, fromWorkerThread);
    }

    @Override
    public int draw(ItemBase item) {
        // Returns 0 when nothing was drawn: no bound canvas, a fully transparent type-7 item, or a
        // transparent paint. It returns 1 when the delegate's paint-based drawItem handled the
        // item, and 2 when the fallback path drew it.
        float x = item.getX();
        float y = item.getY();
        if (this.canvas != null) {
            boolean applied = false;
            int status = 1;
            Paint paint = null;
            // Only items whose getType() is 7 get rotation and per-item alpha; other types draw
            // with paint left null.
            if (item.getType() == 7) {
                if (item.getAlpha() == RenderConstants.ALPHA_TRANSPARENT)
                    return 0;
                if (item.rotationZ != 0 || item.rotationY != 0) {
                    applyRotation(item, this.canvas, x, y);
                    applied = true;
                }
                // A non-opaque type-7 item borrows the shared fill paint with its alpha; opaque
                // items keep paint null, so the delegate gets no alpha paint.
                if (item.getAlpha() != RenderConstants.ALPHA_OPAQUE) {
                    paint = DrawConfig.getFillPaint(this.drawConfig);
                    paint.setAlpha(item.getAlpha());
                }
            }
            if ((paint == null) || (paint.getAlpha() != RenderConstants.ALPHA_TRANSPARENT)) {
                // A false result from the delegate means it did not draw. The shared text and
                // outline paints then take the item's alpha, or are forced back to opaque, before
                // the synchronized fallback draw.
                if (!this.delegate.drawItem(item, this.canvas, x, y, paint, this.drawConfig.textPaint)) {
                    if (paint != null) {
                        this.drawConfig.textPaint.setAlpha(paint.getAlpha());
                        this.drawConfig.outlinePaint.setAlpha(paint.getAlpha());
                    } else {
                        restorePaintAlpha(this.drawConfig.textPaint);
                    }
                    drawItem(item, this.canvas, x, y, false);
                    status = 2;
                }
                // Pops the save made by applyRotation, so the rotation does not leak into later
                // draws on the same canvas.
                if (applied)
                    restoreCanvas(this.canvas);
                return status;
            }
        }
        return 0;
    }

    private void restorePaintAlpha(Paint paint) {
        if (paint.getAlpha() != RenderConstants.ALPHA_OPAQUE)
            paint.setAlpha(RenderConstants.ALPHA_OPAQUE);
    }

    private synchronized TextPaint getTextPaint(ItemBase item, boolean use) {
        return drawConfig.getTextPaintFor(item, use);
    }

    private void drawAndMeasure(ItemBase item, TextPaint textPaint, boolean fillLayer) {
        this.delegate.drawAndMeasure(item, textPaint, fillLayer);
        measureItem(item, item.measuredWidth, item.measuredHeight);
    }

    /**
     * Adds padding on both sides, 8 more when a border colour is set, and the effective stroke
     * width to the width only. Text 100x30, padding 5, border set, stroke 3.5 gives 121.5 by 48.
     */
    private void measureItem(ItemBase item, float textWidth, float textHeight) {
        float width = textWidth + item.padding * 2;
        float height = textHeight + item.padding * 2;
        if (item.borderColor != 0) {
            width += 8;
            height += 8;
        }

        item.measuredWidth = width + getStrokeWidth();

        item.measuredHeight = height;
    }

    /**
     * With stroke enabled, the paint is switched to stroke styling for draw-and-measure and set
     * back to fill styling afterwards, because the same shared TextPaint is reused for later
     * items.
     */
    @Override
    public void drawText(ItemBase item, boolean fillLayer) {
        TextPaint paint = this.getTextPaint(item, fillLayer);
        if (DrawConfig.isStrokeEnabled(this.drawConfig)) {
            this.drawConfig.applyPaintStyle(item, paint, true);
        }

        this.drawAndMeasure(item, paint, fillLayer);
        if (DrawConfig.isStrokeEnabled(this.drawConfig)) {
            this.drawConfig.applyPaintStyle(item, paint, false);
        }

    }

    public synchronized void drawItem(ItemBase item, Canvas targetCanvas, float left, float top, boolean fromWorkerThread) {
        if (this.delegate != null)
            this.delegate.drawItem(item, targetCanvas, left, top, fromWorkerThread, this.drawConfig);
    }

    @Override
    public void clearItem(ItemBase item) {
        if (this.delegate != null)
            this.delegate.clearItem(item);
    }

    @Override
    public int getMaxBitmapWidth() {
        return maxBitmapWidth;
    }

    @Override
    public int getMaxBitmapHeight() {
        return maxBitmapHeight;
    }

    @Override
    public Canvas getValue() {
        return this.canvas;
    }

    public void setShadowOffset(float scaleX, float scaleY, int alpha) {
        this.drawConfig.setShadowParams(scaleX, scaleY, alpha);
    }

    @Override
    public void setItem(Object value) {
        drawTo((Canvas) value);
    }

    public void drawTo(Canvas canvas) {
        bindCanvas(canvas);
    }

    @Override
    public RenderLayer getPaint() {
        return delegate;
    }

    /**
     * Only the *Default flags change here; the active shadowEnabled, strokeEnabled and fillOnly
     * take them when DrawConfig.restoreDefaults runs. values needs index 0 for styles 1, 2 and -1,
     * and indices 0 to 2 for style 3. Unknown styles are ignored.
     */
    @Override
    public void setDrawStyle(int style, float[] values) {
        switch (style) {
            case 0:
                this.drawConfig.shadowDefault = false;
                this.drawConfig.strokeDefault = false;
                this.drawConfig.fillOnlyDefault = false;
                break;
            case 1:
                this.drawConfig.shadowDefault = true;
                this.drawConfig.strokeDefault = false;
                this.drawConfig.fillOnlyDefault = false;
                setShadowRadius(values[0]);
                break;
            case -1:
            case 2:
                this.drawConfig.shadowDefault = false;
                this.drawConfig.strokeDefault = true;
                this.drawConfig.fillOnlyDefault = false;
                setTextStrokeWidth(values[0]);
                break;
            case 3:
                this.drawConfig.shadowDefault = false;
                this.drawConfig.strokeDefault = false;
                this.drawConfig.fillOnlyDefault = true;
                setShadowOffset(values[0], values[1], (int) values[2]);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the shared paints, style flags and size cache used by every draw; callers get these
     * same Paint objects back, so settings made for one item persist until overwritten.
     */
    public static class DrawConfig {

        public static final int DEFAULT_STROKE_WIDTH = 4;
        /**
         * Maps an item's base text size to its size scaled by textScale; it is emptied whenever
         * textScale changes or the renderer is reset.
         */
        public final Map<Float, Float> sizeCache = new HashMap<>(10);
        public int outlineWidth = DEFAULT_STROKE_WIDTH;
        public float shadowRadius = 4;
        public float strokeWidth = 3.5f;
        public float scaleX = 1;
        public float scaleY = 1;
        public int fillAlpha = 0xcc;
        public boolean shadowDefault = false;
        /**
         * Field initializers run in order, so these active flags start as copies of the defaults
         * above. Later changes to the defaults reach them only through restoreDefaults.
         */
        public boolean shadowEnabled = shadowDefault;
        public boolean strokeDefault = true;
        public boolean strokeEnabled = strokeDefault;
        public boolean fillOnlyDefault = false;
        public boolean antiAliasDefault = true;
        public boolean antiAlias = antiAliasDefault;
        public boolean fillOnly = fillOnlyDefault;
        public int alphaLevel = RenderConstants.ALPHA_OPAQUE;
        public boolean hasColor = false;
        public float textScale = 1;
        public boolean textScaleSet = false;
        public float lastScale;
        public int measuredWidth = 0;
        public int measuredHeight = 0;
        public Paint fillPaint;
        public final TextPaint outlinePaint;
        public Paint strokePaint;
        public Paint hollowPaint;
        public final TextPaint textPaint = new TextPaint();

        /**
         * textPaint gets its stroke width before outlinePaint is copied from it, so both start at
         * 3.5.
         */
        public DrawConfig() {
            this.textPaint.setStrokeWidth(this.strokeWidth);
            this.outlinePaint = new TextPaint(this.textPaint);
            this.fillPaint = new Paint();
            strokePaint = new Paint();
            strokePaint.setStrokeWidth(this.outlineWidth);
            strokePaint.setStyle(Paint.Style.STROKE);
            hollowPaint = new Paint();
            hollowPaint.setStyle(Paint.Style.STROKE);
            hollowPaint.setStrokeWidth(DEFAULT_STROKE_WIDTH);
        }

        public static int getMeasuredWidth(DrawConfig config) {
            return config.measuredWidth;
        }

        public static int setMeasuredWidth(DrawConfig config, int width) {
            config.measuredWidth = width;
            return width;
        }

        public static int getMeasuredHeight(DrawConfig config) {
            return config.measuredHeight;
        }

        public static int setMeasuredHeight(DrawConfig config, int height) {
            config.measuredHeight = height;
            return height;
        }

        public static Paint getFillPaint(DrawConfig config) {
            return config.fillPaint;
        }

        public static boolean isStrokeEnabled(DrawConfig config) {
            return config.strokeEnabled;
        }

        // 清除尺寸缓存
        public void clearSizeCache() {
            this.sizeCache.clear();
        }

        public void setTypeface(Typeface typeface) {
            this.textPaint.setTypeface(typeface);
        }

        public void setStrokeWidth(float strokeWidth) {
            this.textPaint.setStrokeWidth(strokeWidth);
            this.strokeWidth = strokeWidth;
        }

        public void setShadowRadius(float radius) {
            this.shadowRadius = radius;
        }

        /**
         * The change test compares the raw arguments, which are then clamped: scales to at least 1
         * and alpha to 0..255. For example, (0.5, 2, 300) stores 1, 2 and 255.
         */
        public void setShadowParams(float scaleX, float scaleY, int alpha) {
            if (this.scaleX != scaleX || this.scaleY != scaleY || this.fillAlpha != alpha) {
                this.scaleX = scaleX > 1.0f ? scaleX : 1.0f;
                this.scaleY = scaleY > 1.0f ? scaleY : 1.0f;
                // 透明度限制在0~255
                if (alpha < 0) {
                    alpha = 0;
                } else if (alpha > 255) {
                    alpha = 255;
                }
                this.fillAlpha = alpha;
            }
        }

        public void setFakeBold(boolean fakeBold) {
            this.textPaint.setFakeBoldText(fakeBold);
        }


        public boolean hasShadowOrStroke(ItemBase item) {
            // True only when stroke or fill-only styling is on with a positive stroke width and
            // the item also has a non-zero shadow colour.
            return ((this.strokeEnabled || this.fillOnly) && this.strokeWidth > 0) && item.shadowColor != 0;
        }

        public Paint getStrokePaintFor(ItemBase item) {
            this.strokePaint.setColor(item.strokeColor);
            return this.strokePaint;
        }

        /**
         * Copies every *Default flag into its active counterpart; the force argument does not
         * affect the result.
         */
        public void restoreDefaults(boolean force) {
            this.strokeEnabled = this.strokeDefault;
            this.shadowEnabled = this.shadowDefault;
            this.fillOnly = this.fillOnlyDefault;
            this.antiAlias = this.antiAliasDefault;
        }

        /**
         * With shadow and stroke both enabled, the larger value wins: radius 4 and stroke 3.5 give
         * 4. Shadow alone gives the radius, stroke alone the stroke width, and neither gives 0.
         */
        public float getEffectiveStrokeWidth() {
            if (this.shadowEnabled && this.strokeEnabled)
                return Math.max(this.shadowRadius, this.strokeWidth);
            if (this.shadowEnabled)
                return this.shadowRadius;
            return this.strokeEnabled ? this.strokeWidth : 0;
        }

        /**
         * hasColor is true for any level other than fully opaque, which switches applyPaintStyle
         * to alpha-scaled colours.
         */
        public void setAlphaLevel(int alphaLevel) {
            this.hasColor = alphaLevel != RenderConstants.ALPHA_OPAQUE;
            this.alphaLevel = alphaLevel;
        }

        public void setTextScale(float textScale) {
            if (this.textScale != textScale) {
                clearSizeCache();
            }
            this.textScaleSet = textScale != 1;
            this.textScale = textScale;
        }

        /**
         * Skipped when textScale is 1, leaving the raw size set by getTextPaintFor. Otherwise
         * textSize 20 at scale 1.5 becomes 30, cached under 20 and recomputed if lastScale no
         * longer matches.
         */
        private void applyTextSize(ItemBase item, Paint paintTemp) {
            if (!this.textScaleSet) {
                return;
            }
            Float size = this.sizeCache.get(item.textSize);
            if (size == null || this.lastScale != this.textScale) {
                this.lastScale = this.textScale;
                size = item.textSize * this.lastScale;
                this.sizeCache.put(item.textSize, size);
            }
            paintTemp.setTextSize(size);
        }

        public Paint getBorderPaintFor(ItemBase item) {
            this.hollowPaint.setColor(item.borderColor);
            return this.hollowPaint;
        }

        /**
         * The fill layer mutates textPaint itself; other layers copy textPaint into outlinePaint
         * first, so outline tweaks never leak into the fill paint.
         */
        public TextPaint getTextPaintFor(ItemBase item, boolean fillLayer) {
            TextPaint outTemp;
            if (fillLayer) {
                outTemp = this.textPaint;
            } else {
                outTemp = this.outlinePaint;
                outTemp.set(this.textPaint);
            }
            outTemp.setTextSize(item.textSize);
            applyTextSize(item, outTemp);
            // A shadow layer is set only when shadows are enabled, the radius is positive and the
            // item has a shadow colour; otherwise any shadow from a previous item is cleared.
            if (this.shadowEnabled && !(this.shadowRadius <= 0) && item.shadowColor != 0) {
                outTemp.setShadowLayer(this.shadowRadius, 0, 0, item.shadowColor);
            } else {
                outTemp.clearShadowLayer();
            }
            outTemp.setAntiAlias(this.antiAlias);
            return outTemp;
        }

        // stroke为true时设置描边样式，否则恢复为填充样式
        public void applyPaintStyle(ItemBase item, Paint paint, boolean stroke) {
            if (this.hasColor) {
                if (stroke) {
                    paint.setStyle(this.fillOnly ? Paint.Style.FILL : Paint.Style.FILL_AND_STROKE);
                    paint.setColor(item.shadowColor & 0xffffff);
                    // Fill-only mode scales fillAlpha by alphaLevel as a fraction of opaque; with
                    // alphaLevel at half of ALPHA_OPAQUE, fillAlpha 0xcc (204) becomes 102.
                    // Masking colours with 0xffffff strips their alpha so setAlpha alone decides
                    // it.
                    int alpha = this.fillOnly ? (int) (this.fillAlpha * ((float) this.alphaLevel / RenderConstants.ALPHA_OPAQUE)) : this.alphaLevel;
                    paint.setAlpha(alpha);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(item.fillColor & 0xffffff);
                    paint.setAlpha(this.alphaLevel);
                }

            } else if (stroke) {
                paint.setStyle(this.fillOnly ? Paint.Style.FILL : Paint.Style.FILL_AND_STROKE);
                paint.setColor(item.shadowColor & 0xffffff);
                paint.setAlpha(this.fillOnly ? this.fillAlpha : RenderConstants.ALPHA_OPAQUE);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(item.fillColor & 0xffffff);
                paint.setAlpha(RenderConstants.ALPHA_OPAQUE);
            }

            // For type-7 items the item's own alpha overrides whatever alpha the branches above
            // chose.
            if (item.getType() == 7)
                paint.setAlpha(item.getAlpha());
        }
    }
}
