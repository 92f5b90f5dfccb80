/*
 * Holds one fixed array of Emojicon entries, built once when the class loads, in the order they
 * are written.
 */
package unnamed;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

/**
 * 表情数据
 */
public class EmojiData {
    /**
     * Uses three factory forms. fromChars takes multi-character strings. fromCodePoint takes int
     * code points, and every one here is above 0xFFFF, so each needs a surrogate pair rather than
     * a single char. fromChar takes one 16-bit char. Because final fixes only the array reference,
     * any code can still replace elements. An element's index is its position in this list, so
     * inserting or removing an entry shifts every later index.
     */
    public static final Emojicon[] EMOJIS = new Emojicon[] {
            Emojicon.fromChars("1\u20e3"), Emojicon.fromChars("2\u20e3"), Emojicon.fromChars("3\u20e3"),
            Emojicon.fromChars("4\u20e3"), Emojicon.fromChars("5\u20e3"), Emojicon.fromChars("6\u20e3"),
            Emojicon.fromChars("7\u20e3"), Emojicon.fromChars("8\u20e3"), Emojicon.fromChars("9\u20e3"),
            Emojicon.fromChars("0\u20e3"), Emojicon.fromCodePoint(128287), Emojicon.fromCodePoint(128290),
            Emojicon.fromChars("#\u20e3"), Emojicon.fromCodePoint(128291), Emojicon.fromChar('\u2b06'),
            Emojicon.fromChar('\u2b07'), Emojicon.fromChar('\u2b05'), Emojicon.fromChar('\u27a1'),
            Emojicon.fromCodePoint(128288), Emojicon.fromCodePoint(128289), Emojicon.fromCodePoint(128292),
            Emojicon.fromChar('\u2197'), Emojicon.fromChar('\u2196'), Emojicon.fromChar('\u2198'),
            Emojicon.fromChar('\u2199'), Emojicon.fromChar('\u2194'), Emojicon.fromChar('\u2195'),
            Emojicon.fromCodePoint(128260), Emojicon.fromChar('\u25c0'), Emojicon.fromChar('\u25b6'),
            Emojicon.fromCodePoint(128316), Emojicon.fromCodePoint(128317), Emojicon.fromChar('\u21a9'),
            Emojicon.fromChar('\u21aa'), Emojicon.fromChar('\u2139'), Emojicon.fromChar('\u23ea'),
            Emojicon.fromChar('\u23e9'), Emojicon.fromChar('\u23eb'), Emojicon.fromChar('\u23ec'),
            Emojicon.fromChar('\u2935'), Emojicon.fromChar('\u2934'), Emojicon.fromCodePoint(127383),
            Emojicon.fromCodePoint(128256), Emojicon.fromCodePoint(128257), Emojicon.fromCodePoint(128258),
            Emojicon.fromCodePoint(127381), Emojicon.fromCodePoint(127385), Emojicon.fromCodePoint(127378),
            Emojicon.fromCodePoint(127379), Emojicon.fromCodePoint(127382), Emojicon.fromCodePoint(128246),
            Emojicon.fromCodePoint(127910), Emojicon.fromCodePoint(127489), Emojicon.fromCodePoint(127535),
            Emojicon.fromCodePoint(127539), Emojicon.fromCodePoint(127541), Emojicon.fromCodePoint(127540),
            Emojicon.fromCodePoint(127538), Emojicon.fromCodePoint(127568), Emojicon.fromCodePoint(127545),
            Emojicon.fromCodePoint(127546), Emojicon.fromCodePoint(127542), Emojicon.fromCodePoint(127514),
            Emojicon.fromCodePoint(128699), Emojicon.fromCodePoint(128697), Emojicon.fromCodePoint(128698),
            Emojicon.fromCodePoint(128700), Emojicon.fromCodePoint(128702), Emojicon.fromCodePoint(128688),
            Emojicon.fromCodePoint(128686), Emojicon.fromCodePoint(127359), Emojicon.fromChar('\u267f'),
            Emojicon.fromCodePoint(128685), Emojicon.fromCodePoint(127543), Emojicon.fromCodePoint(127544),
            Emojicon.fromCodePoint(127490), Emojicon.fromChar('\u24c2'), Emojicon.fromCodePoint(128706),
            Emojicon.fromCodePoint(128708), Emojicon.fromCodePoint(128709), Emojicon.fromCodePoint(128707),
            Emojicon.fromCodePoint(127569), Emojicon.fromChar('\u3299'), Emojicon.fromChar('\u3297'),
            Emojicon.fromCodePoint(127377), Emojicon.fromCodePoint(127384), Emojicon.fromCodePoint(127380),
            Emojicon.fromCodePoint(128683), Emojicon.fromCodePoint(128286), Emojicon.fromCodePoint(128245),
            Emojicon.fromCodePoint(128687), Emojicon.fromCodePoint(128689), Emojicon.fromCodePoint(128691),
            Emojicon.fromCodePoint(128695), Emojicon.fromCodePoint(128696), Emojicon.fromChar('\u26d4'),
            Emojicon.fromChar('\u2733'), Emojicon.fromChar('\u2747'), Emojicon.fromChar('\u274e'),
            Emojicon.fromChar('\u2705'), Emojicon.fromChar('\u2734'), Emojicon.fromCodePoint(128159),
            Emojicon.fromCodePoint(127386), Emojicon.fromCodePoint(128243), Emojicon.fromCodePoint(128244),
            Emojicon.fromCodePoint(127344), Emojicon.fromCodePoint(127345), Emojicon.fromCodePoint(127374),
            Emojicon.fromCodePoint(127358), Emojicon.fromCodePoint(128160), Emojicon.fromChar('\u27bf'),
            Emojicon.fromChar('\u267b'), Emojicon.fromChar('\u2648'), Emojicon.fromChar('\u2649'),
            Emojicon.fromChar('\u264a'), Emojicon.fromChar('\u264b'), Emojicon.fromChar('\u264c'),
            Emojicon.fromChar('\u264d'), Emojicon.fromChar('\u264e'), Emojicon.fromChar('\u264f'),
            Emojicon.fromChar('\u2650'), Emojicon.fromChar('\u2651'), Emojicon.fromChar('\u2652'),
            Emojicon.fromChar('\u2653'), Emojicon.fromChar('\u26ce'), Emojicon.fromCodePoint(128303),
            Emojicon.fromCodePoint(127975), Emojicon.fromCodePoint(128185), Emojicon.fromCodePoint(128178),
            Emojicon.fromCodePoint(128177), Emojicon.fromChar('\ue24e'), Emojicon.fromChar('\ue24f'),
            Emojicon.fromChar('\u2122'), Emojicon.fromChar('\u274c'), Emojicon.fromChar('\u203c'),
            Emojicon.fromChar('\u2049'), Emojicon.fromChar('\u2757'), Emojicon.fromChar('\u2753'),
            Emojicon.fromChar('\u2755'), Emojicon.fromChar('\u2754'), Emojicon.fromChar('\u2b55'),
            Emojicon.fromCodePoint(128285), Emojicon.fromCodePoint(128282), Emojicon.fromCodePoint(128281),
            Emojicon.fromCodePoint(128283), Emojicon.fromCodePoint(128284), Emojicon.fromCodePoint(128259),
            Emojicon.fromCodePoint(128347), Emojicon.fromCodePoint(128359), Emojicon.fromCodePoint(128336),
            Emojicon.fromCodePoint(128348), Emojicon.fromCodePoint(128337), Emojicon.fromCodePoint(128349),
            Emojicon.fromCodePoint(128338), Emojicon.fromCodePoint(128350), Emojicon.fromCodePoint(128339),
            Emojicon.fromCodePoint(128351), Emojicon.fromCodePoint(128340), Emojicon.fromCodePoint(128352),
            Emojicon.fromCodePoint(128341), Emojicon.fromCodePoint(128342), Emojicon.fromCodePoint(128343),
            Emojicon.fromCodePoint(128344), Emojicon.fromCodePoint(128345), Emojicon.fromCodePoint(128346),
            Emojicon.fromCodePoint(128353), Emojicon.fromCodePoint(128354), Emojicon.fromCodePoint(128355),
            Emojicon.fromCodePoint(128356), Emojicon.fromCodePoint(128357), Emojicon.fromCodePoint(128358),
            Emojicon.fromChar('\u2716'), Emojicon.fromChar('\u2795'), Emojicon.fromChar('\u2796'),
            Emojicon.fromChar('\u2797'), Emojicon.fromChar('\u2660'), Emojicon.fromChar('\u2665'),
            Emojicon.fromChar('\u2663'), Emojicon.fromChar('\u2666'), Emojicon.fromCodePoint(128174),
            Emojicon.fromCodePoint(128175), Emojicon.fromChar('\u2714'), Emojicon.fromChar('\u2611'),
            Emojicon.fromCodePoint(128280), Emojicon.fromCodePoint(128279), Emojicon.fromChar('\u27b0'),
            Emojicon.fromChar('\u3030'), Emojicon.fromChar('\u303d'), Emojicon.fromCodePoint(128305),
            Emojicon.fromChar('\u25fc'), Emojicon.fromChar('\u25fb'), Emojicon.fromChar('\u25fe'),
            Emojicon.fromChar('\u25fd'), Emojicon.fromChar('\u25aa'), Emojicon.fromChar('\u25ab'),
            Emojicon.fromCodePoint(128314), Emojicon.fromCodePoint(128306), Emojicon.fromCodePoint(128307),
            Emojicon.fromChar('\u26ab'), Emojicon.fromChar('\u26aa'), Emojicon.fromCodePoint(128308),
            Emojicon.fromCodePoint(128309), Emojicon.fromCodePoint(128315), Emojicon.fromChar('\u2b1c'),
            Emojicon.fromChar('\u2b1b'), Emojicon.fromCodePoint(128310), Emojicon.fromCodePoint(128311),
            Emojicon.fromCodePoint(128312), Emojicon.fromCodePoint(128313)};

    /**
     * All data is static, so an instance carries no state.
     */
    public EmojiData() {
    }
}
