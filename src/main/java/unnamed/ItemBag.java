package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ItemBag {

	public final Map<CountedKey, Integer> counts;
	public final List<CountedKey> keys;
	public int cursor;
	public int total;

	public ItemBag(Map<CountedKey, Integer> counts) {
		this.counts = counts;
		this.keys = new ArrayList<>(counts.keySet());

		for (Integer count : counts.values()) {
			this.total += count;
		}
	}

	public int getTotal() {
		return total;
	}

	public boolean isEmpty() {
		return total == 0;
	}

	// Takes one item of the current key and moves the cursor on in round-robin order.
	public CountedKey takeNext() {
		CountedKey key = keys.get(cursor);
		Integer count = counts.get(key);
		if (count == 1) {
			counts.remove(key);
			keys.remove(cursor);
			// The next key has moved into the cursor's slot, so the step below stays on it.
			cursor--;
		} else {
			counts.put(key, count - 1);
		}
		total--;
		cursor = keys.isEmpty() ? 0 : (cursor + 1) % keys.size();

		return key;
	}
}
