/*
 * Holds a CharSequence and passes it to hgb.i on each iterator request, exposing it as a feb of
 * Character.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class CharSequenceIterable implements feb<Character> {
    @Override
    @NotNull
    public Iterator<Character> iterator() {
        return hgb.i(charSequence);
    }

    public CharSequenceIterable(CharSequence charSequence) {
        this.charSequence = charSequence;
    }
    public final CharSequence charSequence;
}
