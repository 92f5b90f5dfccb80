/*
 * A JSONObject whose loadAll walks the names from headerNames and registers each value that
 * implements Loadable with the ModuleRegistry singleton. Other values are skipped, and execute
 * does nothing.
 */
package unnamed;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleLoader extends JSONObject implements Loadable {
    @Override
    public void execute(Object... args) {

    }

    @Override
    public void loadAll() {
        Iterator<String> header = headerNames();
        // A null iterator means nothing is registered.
        if (header != null) {
            while (header.hasNext()) {
                String name = header.next();
                // A JSONException for one name is printed, and the loop continues with the next
                // name.
                try {
                    Object obj = get(name);
                    if (obj != null) {
                        if (obj instanceof Loadable) {
                            ModuleRegistry.getInstance().register((Loadable) obj);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
