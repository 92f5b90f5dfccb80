package unnamed;

import java.util.List;

/**
 * A saved search history list and who is told when it changes.
 */
public class SearchHistory {

    public interface OnChangedListener {
        void onSearchChanged(List<String> listData);
    }
}
