/*
 * Captures one load-started event's arguments so they can be delivered later. run passes them to
 * the ChunkedMediaSource's event listener together with the source's event id.
 */
package unnamed;

/**
 * 加载开始时的事件分发
 */
public class LoadStartedRunnable implements Runnable { public final long id;
    public final int  index;
    public final ChunkedMediaSource  loader;
    public final int    count;
    public final TrackFormat info;
    public final long start;
    public final long end;

    public LoadStartedRunnable(ChunkedMediaSource loader, long id, int index, int count, TrackFormat info, long start, long end) {
            this.loader = loader;
            this.id = id;
            this.index = index;
            this.count = count;
            this.info = info;
            this.start = start;
            this.end = end;
        }

        @Override
        public void run() {
                // The listener and the event id are read from the loader at run time, and start
                // and end are converted through convertTime then rather than at capture.
                ChunkedMediaSource.getEventListener(this.loader).onLoadStarted(ChunkedMediaSource.getEventSourceId(this.loader), this.id,
                        this.index, this.count, this.info,
                        this.loader.convertTime(this.start), this.loader.convertTime(this.end)
                       );
            }
}
