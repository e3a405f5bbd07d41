/*
 * Walks the keys of a LongSparseArray by position, from index 0 up to size().
 */
package app.keys;

import android.util.LongSparseArray;

import kotlin.collections.LongIterator;

public final class LongSparseArrayKeyIterator extends LongIterator {
	public int index;
	public final LongSparseArray array;


	public LongSparseArrayKeyIterator(LongSparseArray array2) {
		this.array = array2;
	}

	@Override
	public final boolean hasNext() {
		// size() is read on every call, so entries added or removed during the walk change where
		// iteration stops.
		return this.index < this.array.size();
	}

	@Override
	public final long nextLong() {
		LongSparseArray longSparseArray = this.array;
		int i = this.index;
		this.index = i + 1;
		return longSparseArray.keyAt(i);
	}
}
