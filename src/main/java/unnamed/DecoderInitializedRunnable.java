/*
 * Carries a decoder-initialized event, holding the decoder name and two timings, to the listener
 * of its VideoEventDispatcher when run.
 */
package unnamed;

public class DecoderInitializedRunnable implements Runnable {
    public final String decoderName;
    public final long durationMs;
    public final long initTimeMs;
    public final VideoEventDispatcher owner;

    public DecoderInitializedRunnable(VideoEventDispatcher dispatcher, String str, long j, long j2) {
        this.owner = dispatcher;
        this.decoderName = str;
        this.initTimeMs = j;
        this.durationMs = j2;
    }

    public void run() {
        // The listener is fetched when run executes, not when the event is built.
        VideoEventDispatcher.getListener(this.owner).onDecoderInitialized(this.decoderName, this.initTimeMs, this.durationMs);
    }
}
