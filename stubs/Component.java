import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's component base: a box that a form stacks top to bottom. Its height
 * is the larger of its preferred height and what its content needs at the width it is given.
 */
public class Component {
    static final Font FONT = Font.getDefaultFont();

    private final Style style = new Style();
    private int preferredHeight;
    private boolean focusable;
    int y;
    int width;
    int height;

    public Style getStyle() {
        return style;
    }

    public void setPreferredHeight(int preferredHeight) {
        this.preferredHeight = preferredHeight;
    }

    public int getPreferredHeight() {
        return preferredHeight;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /** Places this component at y with the given width; focusable ones join the focus order. */
    int layout(int y, int width, Vector focusOrder) {
        this.y = y;
        this.width = width;
        if (focusable) {
            focusOrder.addElement(this);
        }
        height = Math.max(preferredHeight, contentHeight(width));
        return height;
    }

    int contentHeight(int width) {
        return 0;
    }

    /** Paints at the place the last layout gave. */
    void paint(Graphics g) {
        style.paint(g, 0, y, width, height);
    }

    /** Called when the select key or the pointer presses this component. */
    void press() {
    }
}
