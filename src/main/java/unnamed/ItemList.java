/*
 * A Collection of Afb that also extends mcb and adds indexed access whose result may be null.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public interface ItemList extends Collection<Afb>, mcb {
   @Nullable
   Afb get(int index);
}
