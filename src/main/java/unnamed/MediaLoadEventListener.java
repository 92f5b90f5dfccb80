/*
 * Callbacks for loads of media windows, each taking the window index first. They cover load start,
 * completion, cancellation, error, upstream discard and downstream format change.
 */
package unnamed;

import java.io.IOException;

/** Listener of media load events. */
public interface MediaLoadEventListener {

    void onDownstreamFormatChanged(int windowIndex, TrackFormat trackFormat, int trackSelectionReason, long mediaTimeMs);

    void onLoadCanceled(int windowIndex, long elapsedRealtimeMs);

    /**
     * Takes onLoadStarted's parameters, with bytesLoaded in place of bytesLength, plus elapsed
     * real time and load duration.
     */
    void onLoadCompleted(int windowIndex, long bytesLoaded, int trackType, int trackSelectionReason, TrackFormat trackFormat, long loadStartMediaTimeMs, long loadEndMediaTimeMs, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadError(int windowIndex, IOException error);

    void onLoadStarted(int windowIndex, long bytesLength, int trackType, int trackSelectionReason, TrackFormat trackFormat, long loadStartMediaTimeMs, long loadEndMediaTimeMs);

    void onUpstreamDiscarded(int windowIndex, long elapsedRealtimeMs, long bytesLoaded);
}
