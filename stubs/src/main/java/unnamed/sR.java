/*
 * Stand-in for the marketing SDK's banner listener (obfuscated sR): told of a tap on the banner
 * and of the banner appearing or disappearing.
 */
package unnamed;

import android.view.View;

public interface sR {
    boolean a(View view, int position, String text);

    void a(View view, boolean disappear);
}
