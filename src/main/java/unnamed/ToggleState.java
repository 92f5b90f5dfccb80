/*
 * Mutable holder of one item's visibility, selection and text, with plain getters and setters. A
 * new instance is visible, unselected and has empty text.
 */
package unnamed;

public class ToggleState {

    public boolean visible = true;
    public boolean selected = false;
    public String text = "";

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getText() {
        return text;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setText(String text) {
        this.text = text;
    }

}
