/*
 * Orders strings by character codes starting at index 4, and breaks ties by putting the shorter
 * string first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares strings from the fifth character on, then by length.
 */
public final class SuffixComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        int n = Math.min(o1.length(), o2.length());
        // Indexes 0 to 3 are skipped, so "ab-1x" against "cd-1y" compares 'x' with 'y' and returns
        // -1.
        for (int i = 4; i < n; i++) {
            char c1 = o1.charAt(i);
            char c2 = o2.charAt(i);
            if (c1 != c2) {
                return c1 > c2 ? 1 : -1;
            }
        }
        int l1 = o1.length();
        int l2 = o2.length();
        // Strings of five characters or fewer reach here without any character comparison and are
        // ordered by length alone.
        return l1 == l2 ? 0 : l1 > l2 ? 1 : -1;
    }
}
