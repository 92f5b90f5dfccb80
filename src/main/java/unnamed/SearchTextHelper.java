/*
 * Checks the characters just inserted into a text field, given by start and count. If any is a
 * surrogate or other-symbol character, it rewrites the field without them, puts the cursor where
 * they began and shows a toast. handleTextChanged is the same call under a second name.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Keeps emoji out of a text field: text just typed that holds an emoji is taken out again and the
 * user is told.
 */
public class SearchTextHelper {

    public static void handleTextChange(CharSequence s, int start, int count, EditText editText, Context context) {
        // Deletions (count 0) and a range that runs past the end of s return at once.
        if (count < 1 || start + count > s.length()) {
            return;
        }
        CharSequence input = s.subSequence(start, start + count);
        if (containsEmoji(input)) {
            String text = s.toString();
            // For example, s "ab😀" with start 2 and count 2 (the emoji is two surrogate chars)
            // becomes "ab" with the cursor at 2.
            editText.setText(text.substring(0, start) + text.substring(start + count));
            editText.setSelection(start);
            Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
        }
    }

    public static void handleTextChanged(CharSequence s, int start, int count, EditText editText, Context context) {
        handleTextChange(s, start, count, editText, context);
    }

    private static boolean containsEmoji(CharSequence input) {
        for (int i = 0; i < input.length(); i++) {
            int type = Character.getType(input.charAt(i));
            // OTHER_SYMBOL also matches non-emoji signs such as ©, which are removed too.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }
}
