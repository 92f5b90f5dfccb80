/*
 * Callers may invoke these cleanup and level hooks at any time: each returns at once and ignores
 * its level or tag argument.
 */
package unnamed;

/**
 * Static hooks whose bodies are intentionally empty.
 */
public class StaticHelper {

    public static void clearAll() {
    }

    public static void flush() {
    }

    public static void flushLevel(int level) {
    }

    public static void clearLevel(int level) {
    }

    public static void clearTag(String tag) {
    }

    public static void skip(int level) {
    }
}
