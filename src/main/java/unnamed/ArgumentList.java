/*
 * Builds an argument list whose first element is the sender's namespace, followed by the sender's
 * args in order when that array is non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class ArgumentList extends ArrayList<Object> {

    public final PacketSender source;

    public ArgumentList(PacketSender source) {
        super();
        this.source = source;
        this.add(this.source.namespace);
        Object[] args = this.source.args;
        if (args != null) {
            addAll(Arrays.asList(args));
        }
    }
}
