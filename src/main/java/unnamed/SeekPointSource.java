package unnamed;

/** Supplies the range of positions that can be sought to. */
public interface SeekPointSource {

	/** Returns whether seeking is supported. */
	boolean isSeekable();

	/**
	 * Returns the earliest and latest seekable positions in microseconds.
	 *
	 * @param reuse An array to fill if it has at least two elements.
	 * @return [0] is the earliest and [1] the latest position that can be sought to.
	 */
	long[] getSeekPoints(long[] reuse);

	/**
	 * Returns the result of {@link #getSeekPoints(long[])} with both values divided by 1000.
	 *
	 * @param reuse An array to fill if it has at least two elements.
	 * @return [0] is the earliest and [1] the latest position that can be sought to.
	 */
	long[] getSeekPointsInSeconds(long[] reuse);

	/** Implementation of {@link SeekPointSource} that always returns a fixed range. */
	public static final class FixedSeekMap implements SeekPointSource {

		public final long startUs;
		public final long endUs;

		/**
		 * @param startUs The start of the seekable range in microseconds
		 * @param endUs The end of the seekable range in microseconds
		 */
		public FixedSeekMap(long startUs, long endUs) {
			this.startUs = startUs;
			this.endUs = endUs;
		}

		@Override
		public boolean isSeekable() {
			return true;
		}

		@Override
		public long[] getSeekPoints(long[] reuse) {
			// A null or too-short array is replaced, so callers must use the returned array.
			if(reuse == null || reuse.length < 2) {
				reuse = new long[2];
			}
			reuse[0] = startUs;
			reuse[1] = endUs;
			return reuse;
		}

		@Override
		public long[] getSeekPointsInSeconds(long[] reuse) {
			reuse = getSeekPoints(reuse);

			// Integer division truncates. For example, 1999 becomes 1.
			reuse[0] /= 1000;
			reuse[1] /= 1000;
			return reuse;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			// The check requires this exact class, so only two FixedSeekMap objects can be equal.
			if (obj == null || obj.getClass() != FixedSeekMap.class) {
				return false;
			}
			FixedSeekMap other = (FixedSeekMap) obj;
			return other.startUs == startUs && other.endUs == endUs;
		}

		@Override
		public int hashCode() {
			int result = 17;
			// The casts keep only the low 32 bits. Equal objects still get equal hashes.
			result = (31 * result) + (int) startUs;
			result = (31 * result) + (int) endUs;
			return result;
		}
	}

	/**
	 * A {@link SeekPointSource} whose range ends at the lower of a fixed end and the current clock
	 * time minus an offset.
	 */
	public static final class ClippedSeekMap implements SeekPointSource {

		public final long startUs;
		public final long endUs;
		public final long offsetMs;
		public final long lookbackUs;
		public final Clock clock;

		/**
		 * @param startUs The minimum value of the range.
		 * @param endUs The maximum value of the range.
		 * @param offsetMs Subtracted from the clock time (converted to microseconds).
		 * @param lookbackUs Subtracted from the effective end to get the start of the range; -1 means
		 *     {@code startUs} is used as the start.
		 * @param clock The clock giving the current time.
		 */
		public ClippedSeekMap(long startUs, long endUs, long offsetMs, long lookbackUs, Clock clock) {
			this.startUs = startUs;
			this.endUs = endUs;
			this.offsetMs = offsetMs;
			this.lookbackUs = lookbackUs;
			this.clock = clock;
		}

		@Override
		public boolean isSeekable() {
			// Reports false whatever range getSeekPoints returns.
			return false;
		}

		@Override
		public long[] getSeekPoints(long[] reuse) {
			if(reuse == null || reuse.length < 2) {
				reuse = new long[2];
			}
			// Clock milliseconds times 1000 gives microseconds. For example, clock 5000 with
			// offsetMs 0 and endUs 10,000,000 gives min(10,000,000, 5,000,000) = 5,000,000.
			long effectiveEndUs = Math.min(endUs, (clock.currentTimeMillis() - offsetMs) * 1000);
			// A lookbackUs of -1 means the start is startUs. Otherwise the start trails the end,
			// never below startUs. For example, lookbackUs 2,000,000 from 5,000,000 gives
			// 3,000,000.
			reuse[0] = lookbackUs == -1 ? startUs : Math.max(startUs, effectiveEndUs - lookbackUs);
			reuse[1] = effectiveEndUs;
			return reuse;
		}

		@Override
		public long[] getSeekPointsInSeconds(long[] reuse) {
			reuse = getSeekPoints(reuse);

			reuse[0] /= 1000;
			reuse[1] /= 1000;
			return reuse;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj == null || obj.getClass() != ClippedSeekMap.class) {
				return false;
			}
			// The clock is not compared, so maps with different clocks can still be equal.
			ClippedSeekMap other = (ClippedSeekMap) obj;
			return other.startUs == startUs
					&& other.endUs == endUs
					&& other.offsetMs == offsetMs
					&& other.lookbackUs == lookbackUs;
		}

		@Override
		public int hashCode() {
			int result = 17;
			result = (31 * result) + (int) startUs;
			result = (31 * result) + (int) endUs;
			result = (31 * result) + (int) offsetMs;
			result = (31 * result) + (int) lookbackUs;
			return result;
		}
	}
}
