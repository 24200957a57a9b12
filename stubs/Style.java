import javax.microedition.lcdui.Graphics;

/** Stand-in for the UI toolkit: the look of a component or form (background colour and border). */
public class Style {
    private int backgroundColor = -1;
    private int transparency = 255; // kept; MIDP Graphics paints opaque
    private Borders border;

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setTransparency(int transparency) {
        this.transparency = transparency;
    }

    public void setBorder(Borders border) {
        this.border = border;
    }

    /** Paints the background (when one is set) and the border over the given box. */
    void paint(Graphics g, int x, int y, int width, int height) {
        int arcWidth = border == null ? 0 : border.arcWidth;
        int arcHeight = border == null ? 0 : border.arcHeight;
        if (backgroundColor >= 0) {
            g.setColor(backgroundColor);
            g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
        }
        if (border != null) {
            g.setColor(border.color);
            g.drawRoundRect(x, y, width - 1, height - 1, arcWidth, arcHeight);
        }
    }
}
