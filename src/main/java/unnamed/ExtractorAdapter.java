/*
 * Picks a concrete stream extractor by sniffing the input, then passes reset, init and read on to
 * it. sniff must succeed before the other calls, because they use the extractor it sets. init asks
 * the output for track 0 and ends track declaration before it hands both to the chosen extractor.
 */
package unnamed;

import java.io.IOException;

public class ExtractorAdapter implements Extractor {

	public StreamExtractor extractor;

	@Override
	public boolean sniff(ExtractorInput in) throws IOException, InterruptedException {
		try {
			final byte[] buf = new byte[27];
			ParsableByteArray hdrPacket = new ParsableByteArray(buf, 0);
			final OggHeaderParser.OggPageHeader hdrParser = new OggHeaderParser.OggPageHeader();
			// Goes on only when a page header parses, has type bit 0x02 set and has a body of at
			// least 7 bytes, which is enough to peek the identifying bytes.
			if (OggHeaderParser.readPageHeader(in, hdrParser, hdrPacket, true) && (hdrParser.type & 0x02) == 0x02 && hdrParser.bodySize >= 7) {
				hdrPacket.reset();
				in.peekFully(hdrPacket.data, 0, 7);
				if (OggReader.verifyBitstreamType(hdrPacket)) {
					extractor = new OggReader();
				} else {
					// Rewinds so the FLAC check reads the same seven peeked bytes from their
					// start.
					hdrPacket.reset();
					if (FlacReader.verifyBitstreamType(hdrPacket)) {
						extractor = new FlacReader();
					} else {
						return false;
					}
				}

				return true;
			}
		} catch (ParserException e) {
			// A header that fails to parse counts as not matching, just as a failed check does.
			return false;
		}

		return false;
	}

	@Override
	public void reset() {
		extractor.reset();
	}

	@Override
	public void init(ExtractorOutput output) {
		TrackOutputHolder trackOutput = output.track(0);
		output.endTracks();
		extractor.init(output, trackOutput);
	}

	@Override
	public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
		return extractor.read(input, seekPosition);
	}

	@Override
	public void release() {

	}
}
