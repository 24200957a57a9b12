import javax.microedition.lcdui.Graphics;

/** Stand-in for the UI toolkit: a label showing an icon above its text. */
public class ImageLabel extends Component {
    public static final int CENTER = 4;

    private final String text;
    private AppImage icon;
    private int alignment = CENTER;

    public ImageLabel(String text) {
        this.text = text;
    }

    public void setIcon(AppImage icon) {
        this.icon = icon;
    }

    /** CENTER centres the icon; any other value puts it at the left. */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    int contentHeight(int width) {
        return (icon == null ? 0 : icon.image.getHeight())
                + (text.length() == 0 ? 0 : FONT.getHeight()) + 4;
    }

    void paint(Graphics g) {
        super.paint(g);
        int top = y + 2;
        if (icon != null) {
            int x = alignment == CENTER ? (width - icon.image.getWidth()) / 2 : 2;
            g.drawImage(icon.image, x, top, Graphics.TOP | Graphics.LEFT);
            top += icon.image.getHeight();
        }
        g.setFont(FONT);
        g.setColor(0x000000);
        g.drawString(text, width / 2, top, Graphics.TOP | Graphics.HCENTER);
    }
}
