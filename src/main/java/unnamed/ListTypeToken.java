package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type of a list that SharedPrefsListStore keeps as JSON: the stored lists are keywords.
 */
public class ListTypeToken extends TypeToken<List<String>> {
    public final SharedPrefsListStore store;

    public ListTypeToken(SharedPrefsListStore store) {
        this.store = store;
    }
}
