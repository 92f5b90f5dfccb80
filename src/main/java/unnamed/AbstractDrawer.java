/*
 * Abstract drawing contract, generic over a canvas type T and a filter type F, that subclasses
 * implement to draw display items using scale, layer and filter settings.
 */
package unnamed;

public abstract class AbstractDrawer<T, F> implements Canvas2 {

    public abstract T getValue();

    public abstract void setValue(T item);

    public abstract void setMode(int mode);

    public abstract void drawItem(DisplayItem item, T canvas, float scale, float max, boolean isFlipped);

    public abstract DrawLayer getPaint();

    public abstract void setFilter(F filter);

    public abstract void reset();

    public abstract void setScale(float scale);

    public abstract void setEnabled(boolean enabled);

    public abstract void setLayer(DrawLayer layer);

    @Override
    public boolean isHardwareAccelerated() {
        return false;
    }
}
