/*
 * Names three screen shapes: portrait, landscape and square.
 */
package unnamed;

public enum ScreenOrientation {
    PORTRAIT, LANDSCAPE, SQUARE
}
