import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's dialog: a form painted as a box inside margins, over the screen
 * that was current when it was shown. Disposing it shows that screen again.
 */
public class AppDialog extends AppForm {
    private final Style dialogStyle = new Style();
    private Displayable behind;
    private int top;
    private int bottom;
    private int left;
    private int right;

    public Style getDialogStyle() {
        return dialogStyle;
    }

    public Component getTitleArea() {
        return area();
    }

    /** The soft-key bar that the dialog's commands sit on. */
    public Component getCommandArea() {
        return area();
    }

    private static Component area() {
        Component area = new Component();
        area.setPreferredHeight(TITLE_HEIGHT);
        return area;
    }

    public void showWithMargins(int top, int bottom, int left, int right, boolean includeTitle,
            boolean modal) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        Displayable current = DisplayManager.getInstance().getCurrent();
        if (current != this) {
            behind = current;
        }
        show();
    }

    public void dispose() {
        if (DisplayManager.getInstance().getCurrent() == this && behind != null) {
            DisplayManager.getInstance().show(behind);
        }
    }

    /** Where the top and bottom margins overlap, the box runs from the top margin to the bottom. */
    protected void paint(Graphics g) {
        if (behind instanceof AppForm) {
            ((AppForm) behind).paint(g);
        } else {
            getStyle().paint(g, 0, 0, getWidth(), getHeight());
        }
        int height = getHeight() - top - bottom;
        if (height <= 0) {
            height = getHeight() - top;
        }
        paintForm(g, left, top, getWidth() - left - right, height, dialogStyle);
    }
}
