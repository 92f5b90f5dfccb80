/*
 * Wraps a BufferedReader as a Sequence of strings. Each iterator call builds a new LinesIterator
 * that is handed this object, and the static getReader exposes the reader field.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * [BufferedReader] 的序列
 */
public final class LineReaderIterable implements Sequence<String> {
	public final BufferedReader reader;

	public LineReaderIterable(@NotNull BufferedReader reader) {
		// A null reader throws here, before the field is assigned.
		Intrinsics.checkParameterIsNotNull(reader, "reader");
		this.reader = reader;
	}

	public static final BufferedReader getReader(LineReaderIterable iterable) {
		return iterable.reader;
	}

	@Override
	@NotNull
	public Iterator<String> iterator() {
		return new LinesIterator(this);
	}
}
