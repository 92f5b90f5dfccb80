/*
 * Iterates the cache's entries as strings, each being the first line of stream 0 of a snapshot.
 * hasNext prefetches the next readable line into nextValue and closes that snapshot; next hands
 * the line out and clears nextValue; remove deletes the entry last returned through the underlying
 * snapshot iterator. canRemove allows remove only after next, with no fetching hasNext in between.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import okhttp3.internal.cache.DiskLruCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotStringIterator implements Iterator<String>, TaskListener {
	@NotNull
	public final Iterator<DiskLruCache.Snapshot> snapshots;
	@Nullable
	public String nextValue;
	public boolean canRemove;
	public final CacheHolder owner;

	@NotNull
	public final Iterator<DiskLruCache.Snapshot> getSnapshots() {
		return this.snapshots;
	}

	/**
	 * Throws IOException if the cache cannot supply its snapshot iterator.
	 */
	public SnapshotStringIterator(CacheHolder owner) throws IOException {
		super();
		this.owner = owner;
		snapshots = owner.getCache().snapshots();
	}

	@Nullable
	public final String getNextValue() {
		return this.nextValue;
	}

	public final void setNextValue(@Nullable String nextValue) {
		this.nextValue = nextValue;
	}

	public final boolean getCanRemove() {
		return this.canRemove;
	}

	public final void setCanRemove(boolean canRemove) {
		this.canRemove = canRemove;
	}

	@Override
	public boolean hasNext() {
		// A value already fetched is kept, so repeated hasNext calls do not advance.
		if (nextValue != null) {
			return true;
		} else {
			// Fetching moves the underlying iterator past the entry next returned, so remove must
			// be refused from here on.
			canRemove = false;

			while (snapshots.hasNext()) {
				try {
					Closeable snapshot = snapshots.next();
					Throwable error = null;
					try {
						try {
							nextValue = SourceUtil.buffer(((DiskLruCache.Snapshot) snapshot).getSource(0)).readLine();
						} catch (Throwable t) {
							error = t;
							throw t;
						}
					} catch (Throwable t) {
						// The snapshot is closed on the failure path too, with the read error
						// passed along.
						Closeables.closeFinally(snapshot, error);
						throw t;
					}
					// Closed as soon as its line is read; the snapshot is not held open between
					// calls.
					Closeables.closeFinally(snapshot, null);
					return true;
				} catch (IOException e) {
					// an unreadable entry is skipped
				}
			}

			// Reached once every remaining entry is exhausted or unreadable.
			return false;
		}
	}

	@Override
	@NotNull
	public String next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		} else {
			String result = nextValue;
			if (result == null) {
				Intrinsics.throwNpe();
			}

			nextValue = ((String) null);
			// Allows one remove for the line just returned until the next fetching hasNext.
			canRemove = true;
			return result;
		}
	}

	@Override
	public void remove() {
		if (!canRemove) {
			// Thrown before the first next and after any hasNext call that follows next.
			throw new IllegalStateException("remove() before next()");
		} else {
			snapshots.remove();
		}
	}
}
