package unnamed;

import java.util.List;

/**
 * The search history's change callback: told the whole list after each change.
 */
public class SearchHistory {

    public interface OnChangedListener {
        void onSearchChanged(List<String> listData);
    }
}
