/*
 * Supplies the common log tag for this package's logger. A static initializer builds the tag once,
 * when the class loads, by XOR-decoding a character literal, and getCommonTag, which overrides
 * BaseLogger, returns that value.
 */
package cn.jiguang.analytics.android.log;

import cn.jiguang.api.BaseLogger;

public final class Logger2 extends BaseLogger {

    public static final String tag;

    @Override
    public final String getCommonTag() {
        return tag;
    }

    static {
        // Decodes the logger tag
        char[] charArray = "".toCharArray();
        int length = charArray.length;
        int pos = 0;
        while (length > pos) {
            char c = charArray[pos];
            int key;
            // The key repeats every five characters, so positions 0, 5 and 10 share the first key,
            // and positions 2 and 3 share one key.
            switch (pos % 5) {
                case 0:
                    key = 120;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                case 3:
                    key = 26;
                    break;
                default:
                    key = 87;
                    break;
            }
            charArray[pos] = (char) (c ^ key);
            pos++;
        }

        // Interned, so the tag is the same String instance as any equal interned literal.
        tag = new String(charArray).intern();
    }
}
