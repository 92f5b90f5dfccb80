/*
 * Keeps one off-screen bitmap with a Canvas bound to it, plus, when the bitmap exceeds a maximum
 * size, a grid of tile bitmaps copied from it. setSize allocates or reuses the bitmap, split
 * rebuilds the tiles from the current pixels, clear erases both without freeing them, and recycle2
 * frees everything. draw paints the tiles when present, otherwise the whole bitmap, onto a target
 * canvas. Only draw and recycle2 synchronize on this object.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.lang.reflect.Array;

import tv.cjump.jni.NativeBitmapFactory;

public class TiledBitmapCanvas {
    public Bitmap bitmap;
    public Bitmap[][] tiles;
    public Canvas canvas;
    public Object lock;
    public int width;
    public int height;
    public boolean dirty;
    public int density;

    /**
     * Erases every tile to transparent but keeps it allocated; a null grid or a null tile is
     * skipped.
     */
    private void clearTiles() {
        int i = 0;
        if (this.tiles == null) {
            return;
        }
        while (true) {
            Bitmap[][] allTiles = this.tiles;
            if (i < allTiles.length) {
                int j = 0;
                while (true) {
                    Bitmap[][] currentTiles = this.tiles;
                    if (j >= currentTiles[i].length) {
                        break;
                    }
                    eraseBitmap(currentTiles[i][j]);
                    j++;
                }
                i++;
            } else {
                return;
            }
        }
    }

    private void recycleTiles() {
        // The field is cleared before the old tiles are recycled, and each slot is nulled, so
        // later code sees no grid rather than recycled bitmaps.
        Bitmap[][] oldTiles = this.tiles;
        this.tiles = null;
        if (oldTiles != null) {
            for (int i = 0; i < oldTiles.length; i++) {
                for (int j = 0; j < oldTiles[i].length; j++) {
                    if (oldTiles[i][j] != null) {
                        oldTiles[i][j].recycle();
                        oldTiles[i][j] = null;
                    }
                }
            }
        }
    }

    public void setSize(int newWidth, int newHeight, int newDensity, boolean exactSize, int bitsPerPixel) {
        boolean needsNewBitmap;
        if (exactSize) {
            // With exactSize, any change in dimension reallocates; otherwise only growth does. For
            // example, going from 800x600 to a request of 400x300 reallocates when exact; when not
            // exact, it reuses the bitmap and keeps width and height at 800x600.
            needsNewBitmap = newWidth != this.width || newHeight != this.height;
        } else {
            needsNewBitmap = newWidth > this.width || newHeight > this.height;
        }
        Bitmap.Config config = null;
        if (needsNewBitmap || this.bitmap == null) {
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                recycle2();
            }
            this.width = newWidth;
            this.height = newHeight;
            Bitmap.Config defaultConfig = Bitmap.Config.ARGB_4444;
            // A depth of 32 selects ARGB_8888; any other value falls back to ARGB_4444.
            if (bitsPerPixel == 32) {
                config = Bitmap.Config.ARGB_8888;
            }
            this.bitmap = NativeBitmapFactory.createBitmap(newWidth, newHeight, config != null ? config : defaultConfig);
            // A density of zero or less leaves both the stored density and the new bitmap's
            // default density as they were.
            if (newDensity > 0) {
                this.density = newDensity;
                this.bitmap.setDensity(this.density);
            }
            Canvas currentCanvas = this.canvas;
            if (currentCanvas == null) {
                // A new canvas takes newDensity as given, even when it is not positive; an
                // existing canvas is only rebound and keeps its density.
                this.canvas = new Canvas(this.bitmap);
                this.canvas.setDensity(newDensity);
                return;
            }
            currentCanvas.setBitmap(this.bitmap);
            return;
        }
        // Reuse path: the bitmap is wiped to transparent and the tiles, which hold copies of the
        // old pixels, are discarded.
        this.bitmap.eraseColor(0);
        this.canvas.setBitmap(this.bitmap);
        recycleTiles();
    }

    public synchronized void recycle2() {
        Bitmap bitmap = this.bitmap;
        this.bitmap = null;
        this.height = 0;
        this.width = 0;
        if (bitmap != null) {
            bitmap.recycle();
        }
        recycleTiles();
        this.lock = null;
    }

    public void clear() {
        eraseBitmap(this.bitmap);
        clearTiles();
    }

    // Splits the bitmap into tiles no larger than the display and the maximum size
    @SuppressLint({"NewApi"})
    public void split(int dispWidth, int dispHeight, int maxWidth, int maxHeight) {
        recycleTiles();
        // Tiles are built only for an existing bitmap that exceeds the maximum in width or height;
        // otherwise the grid stays null and draw uses the whole bitmap.
        if (this.width > 0 && this.height > 0 && this.bitmap != null && (this.width > maxWidth || this.height > maxHeight)) {
            int tileMaxWidth = Math.min(dispWidth, maxWidth);
            int tileMaxHeight = Math.min(dispHeight, maxHeight);
            int currentWidth = this.width;
            // Rows and columns round up. For example, a 2500x1000 bitmap with a 1080x1920 display
            // and a 2048x2048 maximum gives tile limits of 1080x1920, 2 + 1 = 3 columns and 0 + 1
            // = 1 row. Each tile is then 2500 / 3 = 833 by 1000. A zero display or maximum size
            // makes the modulo throw ArithmeticException.
            int extraColumn = currentWidth % tileMaxWidth == 0 ? 0 : 1;
            int columns = (currentWidth / tileMaxWidth) + extraColumn;
            int currentHeight = this.height;
            int extraRow = currentHeight % tileMaxHeight == 0 ? 0 : 1;
            int rows = (currentHeight / tileMaxHeight) + extraRow;
            int tileWidth = this.width / columns;
            int tileHeight = this.height / rows;
            Bitmap[][] newTiles = (Bitmap[][]) Array.newInstance(Bitmap.class, rows, columns);
            if (this.canvas == null) {
                this.canvas = new Canvas();
                int canvasDensity = this.density;
                if (canvasDensity > 0) {
                    this.canvas.setDensity(canvasDensity);
                }
            }
            Rect src = new Rect();
            Rect dst = new Rect();
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    // Tiles are always ARGB_8888, whatever depth the main bitmap uses.
                    Bitmap tile = NativeBitmapFactory.createBitmap(tileWidth, tileHeight, Bitmap.Config.ARGB_8888);
                    newTiles[row][column] = tile;
                    int tileDensity = this.density;
                    if (tileDensity > 0) {
                        tile.setDensity(tileDensity);
                    }
                    this.canvas.setBitmap(tile);
                    int left = column * tileWidth;
                    int top = row * tileHeight;
                    src.set(left, top, left + tileWidth, top + tileHeight);
                    dst.set(0, 0, tile.getWidth(), tile.getHeight());
                    this.canvas.drawBitmap(this.bitmap, src, dst, null);
                }
            }
            // The canvas is rebound to the main bitmap, and the grid is published only after every
            // tile is filled.
            this.canvas.setBitmap(this.bitmap);
            this.tiles = newTiles;
        }
    }

    private void eraseBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.eraseColor(0);
        }
    }

    /**
     * Returns false only when there is neither a grid nor a bitmap. Tile (i, j) is drawn at x +
     * j·tileWidth, y + i·tileHeight, and is skipped when it lies fully outside the target. For
     * example, with 833-wide tiles and x = -100, column 2 starts at 1566 and is skipped on a
     * 1080-wide target. True is returned even if every tile was skipped.
     */
    public final boolean draw(Canvas target, float x, float y, Paint paint) {
        float left;
        float top;
        synchronized (this) {
            if (this.tiles == null) {
                if (this.bitmap != null) {
                    target.drawBitmap(this.bitmap, x, y, paint);
                    return true;
                }
                return false;
            }
            for (int i = 0; i < this.tiles.length; i++) {
                for (int j = 0; j < this.tiles[i].length; j++) {
                    Bitmap bitmap = this.tiles[i][j];
                    if (bitmap != null && (left = x + ((float) (bitmap.getWidth() * j))) <= ((float) target.getWidth()) && ((float) bitmap.getWidth()) + left >= 0.0f && (top = y + ((float) (bitmap.getHeight() * i))) <= ((float) target.getHeight()) && ((float) bitmap.getHeight()) + top >= 0.0f) {
                        target.drawBitmap(bitmap, left, top, paint);
                    }
                }
            }
            return true;
        }
    }
}
