/*
 * Keeps a process-wide registry of progress listeners keyed by URL, each entry an Object[] of
 * {Integer index, ProgressListener}, and lazily builds one shared amb client with a
 * ProgressInterceptor. Callers register with addEntry, look up listeners with getEntryValues and
 * drop them with removeEntry or clear; all state is static.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public
class RequestRegistry {

    public static Map<String, List<Object[]>> entryMap = Collections.synchronizedMap(new HashMap());

    public static amb client;

    public static final ProgressListenerHolder.Listener interceptorFactory = new ProgressDispatcher();

    public static ProgressListenerHolder.Listener getInterceptorFactory() {
        return interceptorFactory;
    }

    public RequestRegistry() {
    }

    /**
     * Returns null, never an empty list, for an empty URL, an unknown URL or a URL whose list has
     * been emptied.
     */
    public static List<Object[]> getEntries(String url) {
        return !TextUtils.isEmpty(url) && entryMap != null && entryMap.size() != 0 && entryMap.get(url) != null && ((List) entryMap.get(url)).size() != 0?(List) entryMap.get(url):null;
    }

    public static amb getClient() {
        if(client == null) {
            // Built on the first call and reused afterwards.
            client = (new amb.a()).b(new ProgressInterceptor()).a();
        }

        return client;
    }

    public static void clear() {
        entryMap.clear();
    }

    /**
     * An index already present for the URL keeps its first listener and the new one is ignored. An
     * existing but empty list is reported as null by getEntries, so it is replaced by a fresh
     * list.
     */
    public static void addEntry(String url, int index, ProgressListener listener) {

        List entries;
        boolean containsIndex;

        if(!TextUtils.isEmpty(url) && listener != null) {
            if((entries = getEntries(url)) != null) {
                containsIndex = false;
                Iterator iterator = entries.iterator();

                while (iterator.hasNext()) {
                    if (((Integer) ((Object[]) iterator.next())[0]).intValue() == index) {
                        containsIndex = true;
                        break;
                    }
                }

                if (!containsIndex) {
                    entries.add(new Object[]{index, listener});
                }
                return;
            }
            entries = new ArrayList<>();
            entries.add(new Object[]{index, listener});
            entryMap.put(url, entries);
        }
    }

    public static Map<String, List<Object[]>> getCache() {
        return entryMap;
    }

    public static void removeEntry(String url, int index) {
        List entries;
        int i = 0;
        if (!TextUtils.isEmpty(url)) {
            if ((entries = getEntries(url)) != null) {
                while (i < entries.size()) {
                    // Only the first entry with the matching index is removed; the list stays in
                    // the map even when it becomes empty.
                    if(((Integer)((Object[])entries.get(i))[0]).intValue() == index) {
                        entries.remove(i);
                        return;
                    }
                    ++i;
                }
            }
        }
    }

    public static List<ProgressListener> getEntryValues(String url) {
        List entries = getEntries(url);
        ArrayList entryList = new ArrayList();
        if(entries != null) {
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
                entryList.add((ProgressListener)((Object[])iterator.next())[1]);
            }
        }

        // An empty result is returned as null, so callers must null-check.
        return entryList.size() <= 0?null:entryList;
    }
}
