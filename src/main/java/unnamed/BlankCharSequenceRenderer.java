/*
 * Renderer subclass that draws nothing and reports zero for every measurement and false for s().
 * Its constructor only hands itself and the text to hlb.a.
 */
package unnamed;

public class BlankCharSequenceRenderer extends rkb {
    public BlankCharSequenceRenderer(CharSequence text) {
        hlb.a(this, text);
    }

    @Override
    public void a(Bkb canvas, float left, float top) {
    }

    @Override
    public float[] a(Bkb canvas, long start) {
        // This override returns null rather than an array, so its callers must cope with a null
        // result.
        return null;
    }

    @Override
    public float c() {
        return 0.0f;
    }

    @Override
    public float f() {
        return 0.0f;
    }

    @Override
    public float g() {
        return 0.0f;
    }

    @Override
    public float j() {
        return 0.0f;
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public boolean s() {
        return false;
    }
}
