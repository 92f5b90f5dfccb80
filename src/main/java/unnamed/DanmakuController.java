/*
 * Declares a danmaku renderer contract: three playback states, a listener for shown items, and two
 * nested helpers. RenderState carries per-type counters, running offsets and timing values. It
 * also holds a cache of items that addToCache fills and takeCache swaps out under the state
 * object's own lock, with reset clearing both counters and cache. Bounds stores a view size and a
 * four-float rectangle derived from that size.
 */
package unnamed;

public interface DanmakuController {

    int STATE_IDLE = 0;

    int STATE_PLAYING = 1;

    int STATE_PAUSED = 2;

    void setOnDanmakuShownListener(OnDanmakuShownListener listener);

    void prepare();

    void pause();

    void addDanmaku(ykb item);

    void showDanmakus(boolean contxt);

    void draw(Bkb canvas, Akb danmakus, long startTime, RenderState check);

    void release();

    void clear();

    void setDrawingEnabled(boolean drawingEnabled);

    interface OnDanmakuShownListener {

        void onDanmakuShown(rkb danmaku);
    }

    class RenderState {
        public static final int INVALID_INDEX = -1;

        public int index;

        public int total;

        /**
         * One counter per type code, bumped by addByType: C for 1, D for 6, E for 5, F for 4, G
         * for 7.
         */
        public int typeCountC;

        public int typeCountD;

        public int typeCountE;

        public int typeCountF;

        public int typeCountG;

        public Akb cache;

        public int offset;

        public boolean skipped;

        public long lastTime;

        public long startTime;

        public long endTime;

        public long cacheTime;

        public long lastCacheTime;

        public long elapsedTime;

        public int lastOffset;

        public boolean prepared;

        public tkb itemPool;

        public rkb currentItem;

        /**
         * True only while takeCache swaps the cache; addToCache checks it and drops items offered
         * during that window.
         */
        public boolean cacheLocked;

        public RenderState() {
            // Each state starts with its own empty Lkb(4) cache and its own tkb pool.
            cache = new Lkb(4);
            itemPool = new tkb();
        }

        /**
         * Adds a delta to the running offset and returns the new total, e.g. offset 3 advanced by
         * 2 returns 5.
         */
        public int advanceOffset(int offset) {
            this.offset += offset;
            return this.offset;
        }

        // counts are kept per danmaku type code
        public int addByType(int type, int count) {
            // Unlisted codes such as 2 or 3 change nothing and return 0, the same result a listed
            // counter still at zero gives.
            switch (type) {
                case 1:
                    typeCountC += count;
                    return typeCountC;

                case 6:
                    typeCountD += count;
                    return typeCountD;

                case 5:
                    typeCountE += count;
                    return typeCountE;

                case 4:
                    typeCountF += count;
                    return typeCountF;

                case 7:
                    typeCountG += count;
                    return typeCountG;
            }
            return 0;
        }

        public void copyFrom(RenderState other) {
            // A null source leaves this state untouched.
            if (other == null) {
                return;
            }
            // Copies only counters, offsets, the skipped flag and timing; cache, itemPool,
            // currentItem, index, total, prepared and cacheLocked keep their own values.
            lastOffset = other.lastOffset;
            typeCountC = other.typeCountC;
            typeCountD = other.typeCountD;
            typeCountE = other.typeCountE;
            typeCountF = other.typeCountF;
            typeCountG = other.typeCountG;
            offset = other.offset;
            lastTime = other.lastTime;
            startTime = other.startTime;
            endTime = other.endTime;
            skipped = other.skipped;
            cacheTime = other.cacheTime;
            lastCacheTime = other.lastCacheTime;
            elapsedTime = other.elapsedTime;
        }

        public void reset() {
            // The current offset is saved as lastOffset before being zeroed, so the previous total
            // survives a reset; lastCacheTime and elapsedTime are left as they were.
            this.lastOffset = this.offset;
            this.offset = 0;
            typeCountG = 0;
            typeCountF = 0;
            typeCountE = 0;
            typeCountD = 0;
            typeCountC = 0;
            lastTime = 0;
            endTime = 0;
            startTime = 0;
            cacheTime = 0;
            skipped = false;

            // Clearing under this object's lock keeps it from overlapping addToCache and
            // takeCache, which lock the same object.
            synchronized (this) {
                cache.clear();
            }
        }

        public void addToCache(rkb item) {
            // Items offered while takeCache is swapping go into neither the old nor the new cache.
            if (cacheLocked) {
                return;
            }
            synchronized (this) {
                cache.b(item);
            }
        }

        /**
         * Returns the whole current cache and installs a fresh Lkb(4), so the caller gets sole use
         * of the returned object and later additions go to the new one.
         */
        public Akb takeCache() {
            cacheLocked = true;
            Akb ret;
            synchronized (this) {
                ret = cache;
                cache = new Lkb(4);
            }
            cacheLocked = false;
            return ret;
        }
    }

    /**
     * Holds a size and a rectangle stored as rect[0..3] in the order of setRect's four arguments.
     */
    class Bounds {
        public final float[] rect = new float[4];

        public int width;

        public int height;

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public void setRectToFullSize() {
            // Uses the size last given to setSize (0 and 0 before any call); with 800x600 rect
            // becomes {0, 0, 800, 600}.
            setRect(0, 0, width, height);
        }

        /**
         * Same size with the pairs swapped: 800x600 gives rect {800, 600, 0, 0}.
         */
        public void setRectToFullSizeAlt() {
            setRect(width, height, 0, 0);
        }

        public void setRect(float l, float t, float r, float b) {
            rect[0] = l;
            rect[1] = t;
            rect[2] = r;
            rect[3] = b;
        }
    }
}
