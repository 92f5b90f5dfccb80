package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event counter: each event (its id, with a readable name) is counted once a call. No
 * analytics service is reachable here, so the counts stay in the process.
 */
public final class StatisticsManager {
    private static final StatisticsManager INSTANCE = new StatisticsManager();
    private final Map<String, Integer> counts = new HashMap<>();

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onEvent(String eventId, String eventName) {
        Integer count = counts.get(eventId);
        counts.put(eventId, count == null ? 1 : count + 1);
    }
}
