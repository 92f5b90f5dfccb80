/*
 * Animated item that moves from a start point to an end point over a duration. It moves either in
 * a straight line (linear or ease-out) or along a polyline whose segments share the duration by
 * length. It can also count an integer from a start value to an end value. Callers set timing with
 * setKeyframe and setTiming, then call setPath, which reads the duration, and setViewport. Each
 * computeFrame rescales coordinates when the viewport has changed, works out the position for the
 * given time and stores left, top, right and bottom in resultPosition for the edge getters.
 */
package unnamed;

/*
 * 线段动画
 * 从起点移动到终点，速度是匀速还是渐变
 */
public class PathAnimation extends ItemBase {

    /**
     * 缩放的宽、高
     */
    public int viewWidth = 0, viewHeight = 0;

    /**
     * 起点Y、X
     */
    public float startY, startX;
    /**
     * 终点Y、X
     */
    public float endY, endX;
    /**
     * 差值Y、X
     */
    public float deltaY, deltaX;

    /**
     * 开始播放的时间
     */
    // 时间是 相对于 某一个起始的时间点
    // startTime 该开始播放操作，相对于此动画 -》 开始播放的时间
    public long startTime;

    /**
     * 播放时长
     */
    public long duration;

    /**
     * This must be set through setViewport before the first computeFrame, which reads it on every
     * frame after the readiness check.
     */
    public ViewportState viewport;

    /**
     * 视图版本，用于检测视图是否缩放、以更新动画起止点坐标
     */
    public int viewportVersion;

    /**
     * 每段独立的动画时长，由总线的距离比例计算：
     * 总的动画时长、分配到每段曲线上按占有的距离的比例分
     */
    public class Segment {
        /**
         * 段的开始端点
         */
        public Point start;
        /**
         * 段的结束端点
         */
        public Point end;
        /**
         * 开始和结束的时间
         */
        public long startTime, endTime;
        /**
         * 时长（结束时刻 - 开始时刻）
         */
        public long duration;
        /**
         * 与上一个端点的差值 Y、X
         */
        public float dy, dx;

        /**
         * 设置线段的始末点
         */
        public void setEndpoints(Point start, Point end) {
            // The deltas are stored once here, so each frame only multiplies them by the segment's
            // progress.
            this.start = start;
            this.end = end;
            dx = end.x - start.x; // x2 - x1
            dy = end.y - start.y;
        }

        /**
         * 计算线段的长度
         */
        public float getLength() {
            return end.distanceTo(start);
        }

        /**
         * Both point getters return new arrays, so computeFrame can scale them in place without
         * touching the segment.
         */
        public float[] getEndPoint() {
            return new float[]{end.x, end.y};
        }

        public float[] getStartPoint() {
            return new float[]{start.x, start.y};
        }
    }

    /**
     * 曲线路径分解成多段，每个分段动画时长按占用距离比例分配，
     * 则每个分段的进度、终点、结束时刻、动画时长，都可依此算出。
     */
    public Segment[] segments;
    private class Point {
        public float x, y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        /**
         * 此端点与另一个端点的距离
         */
        public float distanceTo(Point other) {
            // This is the Euclidean distance: (0,0) to (30,40) gives 50.
            float dx = Math.abs(x - other.x);
            float dy = Math.abs(y - other.y);
            return (float) Math.sqrt(dx * dx + dy * dy);
        }
    }

    /**
     * 数值变化起止值（可选）
     * range = 差值
     */
    public int startValue, endValue, range;
    /**
     * 数值累计时长
     */
    public long totalDuration;

    /**
     * 渐变速度（先快后慢）
     */
    public boolean useEasing = false;

    @Override
    public void onBind(Canvas2 canvas, boolean needUpdate) {
        super.onBind(canvas, needUpdate);

        // Canvas size is captured only while a dimension is still zero. Later binds keep it, and
        // hasChanged compares against it until a rescale replaces it.
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = canvas.getWidth();
            viewHeight = canvas.getHeight();
        }
    }

    /**
     * Holds left, top, right and bottom of the last computed frame, so the edge getters reflect
     * only the most recent computeFrame.
     */
    public float[] resultPosition = new float[4];

    @Override
    public float getTop() {
        return resultPosition[1];
    }

    @Override
    public float getLeft() {
        return resultPosition[0];
    }

    @Override
    public float getRight() {
        return resultPosition[2];
    }

    @Override
    public float getBottom() {
        return resultPosition[3];
    }

    @Override
    public void applyAnimation(Canvas2 canvas, float x, float y) {
        // The x and y arguments are ignored; the position comes from the shared animation clock
        // and is written to resultPosition.
        long animationTime = AnimationClock.currentTime;
        computeFrame(canvas, animationTime);
    }

    @Override
    public int getAnimationType() {
        return 7;
    }

    @Override
    public float[] computeFrame(Canvas2 canvas, long swfTime) {
        if (!isReady()) {
            return null;
        }

        // 更新起止坐标
        if (viewport.hasChanged(viewportVersion, viewWidth, viewHeight)) {
            // Rescaling happens only when the viewport version has moved and its size differs from
            // the one recorded here. Start and end are multiplied by the scale, the polyline is
            // rebuilt, and the recorded version and size are updated so the next frame does not
            // rescale again.
            final float scaleX = viewport.scaleX, scaleY = viewport.scaleY;
            //缩放起始点
            setKeyframe(
                    startX * scaleX,
                    startY * scaleY,
                    endX * scaleX,
                    endY * scaleY,
                    duration, startTime);
            // 按缩放更新路径
            if (segments != null && segments.length > 0) {
                final int segLength = segments.length;
                // N segments give N+1 points: point c is segment c's start and point c+1 is its
                // end, which the next iteration overwrites with the same shared point.
                float[][] path = new float[segLength + 1][2];

                int i = 0;
                for (int c = 0; c < segLength; ++c) {
                    path[c] = segments[c].getStartPoint();
                    path[c + 1] = segments[c].getEndPoint();
                }
                for (i = 0; i < path.length; ++i) {
                    path[i][0] *= scaleX;
                    path[i][1] *= scaleY;
                }
                // setPath recomputes segment timings from the duration that setKeyframe has just
                // stored.
                this.setPath(path);
            }
            viewportVersion = viewport.version;
            viewWidth = viewport.width;
            viewHeight = viewport.height;
        }

        // The value animation measures time from the base time; the position time is shifted
        // further by startTime below.
        long localTime = swfTime - getBaseTime();
        /*@ 数值变化速度（可选）*/
        if (totalDuration > 0 && range != 0) {
            if (localTime >= totalDuration) {
                animatedValue = endValue;
            } else {
                // The count is linear and clamped at the end: start 0, end 100 and total 2000, at
                // 500 in, gives 0 + (int)(100 * 0.25) = 25.
                animatedValue = startValue + (int) (range * ((float) localTime / totalDuration));
            }
        }
        localTime -= startTime;

        /*@ 移动位置速度*/
        float y = startY, x = startX;
        // Inside the window the position is interpolated. At negative time the start point stays,
        // and past the duration the end point is used.
        if (duration > 0 && localTime >= 0 && localTime <= duration) {
            float tProgress;
            if (segments != null) {
                Segment matched = null;
                // Segments are scanned in time order, and each segment passed sets the position to
                // its end. If none contains the time, as at exactly the duration or in units lost
                // to truncation, the last segment's end remains.
                for (Segment segment : segments) {
                    // 判断 localTime 是否是在当前段的时间内
                    if (localTime >= segment.startTime && localTime < segment.endTime) {
                        matched = segment;
                        break;
                    } else {
                        // 跳过非匹配段
                        x = segment.end.x;
                        y = segment.end.y;
                    }
                }
                if (matched != null) {
                    final float dxX = matched.dx;
                    final float dyY = matched.dy;
                    // 计算 当前段的 动画进度 0-1
                    tProgress = (float) (localTime - matched.startTime) / matched.duration;
                    if (dxX != 0) {
                        // X + 偏移
                        x = matched.start.x + dxX * tProgress;
                    }
                    if (dyY != 0) {
                        // Y + 偏移
                        y = matched.start.y + dyY * tProgress;
                    }
                }
            } else {
                /*非线段*/
                if (useEasing) {
                    long t = localTime;//局部时间
                    long d = duration;//总时长
                    // Ease-out runs ahead of linear time early on; halfway through, progress is
                    // already 0.75.
                    tProgress = easeOutQuad(t, d);
                } else {
                    tProgress = (float) localTime / duration;
                }
                /*偏移X（可选）*/
                if (deltaX != 0) {
                    x = startX + deltaX * tProgress;
                }
                /*偏移Y（可选）*/
                if (deltaY != 0) {
                    y = startY + deltaY * tProgress;
                }
            }
        } else if (localTime > duration /*动画已播完*/) {
            x = endX;
            y = endY;
        }
        resultPosition[0] = x;
        resultPosition[1] = y;
        // Right and bottom extend by the item's size, so the bounds cover the whole item at its
        // current position.
        resultPosition[2] = x + itemWidth;
        resultPosition[3] = y + itemHeight;

        setVisible(!isHidden());
        return resultPosition;
    }

    /**
     * Stores both endpoints, their deltas, the duration and the start time. Call this before
     * setPath, which splits this duration across the segments.
     */
    public void setKeyframe(final float startX, final float startY,
                            final float endX, final float endY,
                            final long duration, final long startTime) {
        /*@ 起始点*/
        this.startX = startX;
        this.startY = startY;

        /*@ 终点*/
        this.endX = endX;
        this.endY = endY;

        /*@ 设置偏移量*/
        this.deltaX = endX - startX; // 终点X- 起点X = X的偏移量
        this.deltaY = endY - startY; // 终点Y- 起点Y = Y的偏移量
        this.duration = duration;
        this.startTime = startTime;
    }

    public void setTiming(final int startNum, final int endNum
            , final long totalDuration) {
        /*@ 数值，动画前*/
        this.startValue = startNum;
        /*@ 数值，动画后*/
        this.endValue = endNum;
        // A zero range disables the value animation in computeFrame. animatedValue starts at the
        // start number unless that number equals the unset marker.
        range = endValue - startValue;

        this.totalDuration = totalDuration;

        if (startNum != AnimationDefaults.UNSET_VALUE) {
            animatedValue = startNum;
        }
    }

    /**
     * 设置路径
     */
    public void setPath(float[][] path) {
        // A null path changes nothing. A single point sets start and end to the same place and
        // does not rebuild the segments.
        if (path != null) {
            // 设置开始坐标
            startX = path[0][0];
            startY = path[0][1];

            int endIndex = path.length - 1;
            // 设置结束坐标
            endX = path[endIndex][0];
            endY = path[endIndex][1];

            // 设置段
            if (path.length > 1) {
                segments = new Segment[path.length - 1];

                for (int c = 0; c < segments.length; ++c) {

                    segments[c] = new Segment();

                    segments[c].setEndpoints(new Point(path[c][0], path[c][1])
                            , new Point(path[c + 1][0], path[c + 1][1]));
                }
                // 计算总长度
                float totalLength = 0f;
                for (Segment segment : segments) {
                    float segLength = segment.getLength();
                    totalLength += segLength;
                }
                // 计算每段时长
                Segment previous = null;
                for (Segment segment : segments) {
                    // 比例计算该段的时长
                    segment.duration = (long) (segment.getLength() / totalLength * duration);
                    segment.startTime = previous == null ? 0 : previous.endTime;
                    segment.endTime = segment.startTime + segment.duration;
                    previous = segment;
                }
            }
        }
    }

    /**
     * 设置视图状态，用于随视图缩放调整坐标
     */
    public void setViewport(ViewportState viewport) {
        this.viewport = viewport;
        // Recording the current version means only later scale changes can trigger a rescale.
        viewportVersion = viewport.version;
    }

    /**
     * 视图宽高计算相关，用于记录视图不同的大小，以及状态版本
     */
    public static class ViewportState {

        // 视图宽高
        public int width, height;
        // 缩放比例
        public float scaleX, scaleY;
        // 版本
        public int version = 0;

        public ViewportState(int width, int height, float scaleX, float scaleY) {
            update(width, height, scaleX, scaleY);
        }

        public void update(int width, int height, float scaleX, float scaleY) {
            // The version advances only when a scale factor changes, so a size change alone leaves
            // it unchanged. Fields start at zero, so constructing with a non-zero scale gives
            // version 1.
            if (Float.compare(this.scaleX, scaleX) != 0 || Float.compare(this.scaleY, scaleY) != 0) {
                version++;
            }
            this.width = width;
            this.height = height;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        public boolean hasChanged(int version, int w, int h) {
            // Returns true only if the version differs from the caller's and the size also
            // differs, so a scale change at an unchanged size is not reported.
            return this.version != version && (width != w || height != h);
        }
    }

    /**
     * 渐变效果
     */
    public static final float easeOutQuad(long t, long d) {
        // Returns 2p - p² for p = t/d: 0 at the start, 0.75 at the halfway point and 1 at the end.
        // computeFrame calls it only with a positive d.
        float progress = (float) t / d;
        return -1.0F * progress * (progress - 2.0F);
    }
}
