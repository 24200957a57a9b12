import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/** Stand-in for the UI toolkit: shows forms through the MIDlet's MIDP Display. */
public final class DisplayManager {
    private static final DisplayManager INSTANCE = new DisplayManager();

    private Display display;
    private Displayable current;

    public static DisplayManager getInstance() {
        return INSTANCE;
    }

    public static void init(MIDlet midlet) {
        INSTANCE.display = Display.getDisplay(midlet);
    }

    /** The height forms draw on. */
    public int getDisplayHeight() {
        return new AppForm().getHeight();
    }

    /** Display.setCurrent is asynchronous, so the screen last shown is kept here too. */
    void show(Displayable screen) {
        current = screen;
        display.setCurrent(screen);
    }

    Displayable getCurrent() {
        return current;
    }
}
