/*
 * Allow-or-deny test against a set of strings: IN matches members and NOT_IN matches non-members.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Set;

public class StringFilter {

    private enum FilterMode {
        IN,
        NOT_IN
    }

    public Set<String> values;
    public FilterMode mode;

    public boolean matches(String input) {
        // Null or empty input never matches, in either mode.
        if (TextUtils.isEmpty(input)) {
            return false;
        }

        boolean found = values.contains(input);
        return mode == FilterMode.IN ? found : !found;
    }
}
