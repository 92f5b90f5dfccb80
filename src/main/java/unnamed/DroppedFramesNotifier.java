/*
 * Runnable that captures a dropped-frame count and elapsed time when built and, when run, passes
 * both unchanged to the listener that VideoEventDispatcher.listenerOf returns for the stored
 * dispatcher.
 */
package unnamed;

public class DroppedFramesNotifier implements Runnable {

    public final VideoEventDispatcher dispatcher;
    public final int droppedFrameCount;
    public final long elapsedTime;

    public DroppedFramesNotifier(VideoEventDispatcher dispatcher, int droppedFrameCount, long elapsedTime) {
        this.dispatcher = dispatcher;
        this.droppedFrameCount = droppedFrameCount;
        this.elapsedTime = elapsedTime;
    }

    @Override
    public void run() {
        VideoEventDispatcher.listenerOf(dispatcher).onDroppedFrames(droppedFrameCount, elapsedTime);
    }
}
