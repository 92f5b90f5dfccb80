/*
 * Sits between a StreamExtractor and a replaceable Output. The extractor is given this adapter as
 * its sink, and the adapter passes seek info, DRM info, format and sample data on to the current
 * Output. The adapter offers itself as the only track, so the extractor may open just one.
 * setOutput has to come first, since it is what calls init on the extractor, and every forwarding
 * method dereferences output.
 */
package unnamed;

import com.google.android.exoplayer.MediaFormat;

import java.io.IOException;

public class ExtractorOutputAdapter implements ExtractorSink, TrackOutputHolder {
    public final StreamExtractor extractorOutput;
    public Output output;
    /**
     * Set once init has run; later setOutput calls reset the extractor instead of initialising it
     * again.
     */
    public boolean prepared;
    /**
     * Set by the first openTrack. A second openTrack fails checkState, and finishTracks requires
     * this flag to be set.
     */
    public boolean formatSent;

    public interface Output extends TrackOutputHolder {
        void onSeekInfo(SeekInfo seekInfo);

        void onDrmInfo(DrmInfo drmInfo);
    }

    public ExtractorOutputAdapter(StreamExtractor extractor) {
        this.extractorOutput = extractor;
    }

    /**
     * On the first call, init hands this adapter to the extractor. On later calls the output is
     * swapped and the extractor is reset, so parsing starts over for the new output.
     */
    public void setOutput(Output output2) {
        this.output = output2;
        if (!this.prepared) {
            this.extractorOutput.init(this);
            this.prepared = true;
        } else {
            this.extractorOutput.reset();
        }
    }

    @Override
    public TrackOutputHolder openTrack(int i) {
        StateChecks.checkState(!this.formatSent);
        this.formatSent = true;
        return this;
    }

    @Override
    public void finishTracks() {
        StateChecks.checkState(this.formatSent);
    }

    @Override
    public void setSeekInfo(SeekInfo seekInfo) {
        this.output.onSeekInfo(seekInfo);
    }

    @Override
    public void setDrmInfo(DrmInfo drmInfo) {
        this.output.onDrmInfo(drmInfo);
    }

    @Override
    public void setFormat(MediaFormat mediaFormat) {
        this.output.setFormat(mediaFormat);
    }

    @Override
    public int appendSampleFromInput(SampleInput sampleInput, int i, boolean z) throws IOException, InterruptedException {
        return this.output.appendSampleFromInput(sampleInput, i, z);
    }

    @Override
    public void appendSampleFromArray(ParsableBytes parsableBytes, int i) {
        this.output.appendSampleFromArray(parsableBytes, i);
    }

    @Override
    public void writeSampleMetadata(long j, int i, int i2, int i3, byte[] bArr) {
        this.output.writeSampleMetadata(j, i, i2, i3, bArr);
    }

    public int readFrom(SampleInput sampleInput) throws IOException, InterruptedException {
        // Reads once from the extractor with no seek position holder. A result of 1 makes
        // checkState throw, so any other value is returned as it is.
        int a = this.extractorOutput.read(sampleInput, null);
        boolean z = true;
        if (a == 1) {
            z = false;
        }
        StateChecks.checkState(z);
        return a;
    }
}
