/*
 * Stores lists as Gson JSON strings in a private SharedPreferences file named by the constructor
 * key. One editor is created up front and reused for every write, and each method works on its own
 * key inside that file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SharedPrefsListStore {
    public SharedPrefsListStore(Context context, String key) {
        this.prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public <T> void saveList(String key, List<T> list) {
        Gson converter = new Gson();
        String jsonFavorites = converter.toJson(list);
        // Replaces only this key; other keys stored in this preferences file are kept.
        this.editor.remove(key);
        this.editor.putString(key, jsonFavorites);
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        this.editor.commit();
    }

    public <T> List<T> loadList(String key) {
        List<T> list = new ArrayList<T>();
        String jsonFavorites = this.prefs.getString(key, null);

        if (jsonFavorites == null) {
            // A key that was never saved yields a new empty ArrayList rather than null.
            return list;
        }

        Gson converter = new Gson();
        // The element type comes from ListTypeToken rather than T, because erasure leaves T
        // unavailable at run time.
        list = converter.<List<T>>fromJson(jsonFavorites, new ListTypeToken(this).getType());

        return list;
    }

    public void clearList(String key) {
        // Saves an empty list under this key only.
        List list = loadList(key);
        list.clear();
        saveList(key, list);
    }
}
