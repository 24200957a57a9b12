import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Stand-in for the UI toolkit: a focusable label that calls its listeners when pressed. */
public class AppButton extends ImageLabel {
    private final Vector listeners = new Vector();

    public AppButton() {
        this("");
    }

    public AppButton(String text) {
        super(text);
        setFocusable(true);
    }

    public void addActionListener(CommandHandler listener) {
        listeners.addElement(listener);
    }

    void paint(Graphics g) {
        super.paint(g);
        g.setColor(0x999999);
        g.drawRect(1, y + 1, width - 3, height - 3);
    }

    void press() {
        // Each listener, in the order added, gets an event whose command is null.
        for (int i = 0; i < listeners.size(); i++) {
            ((CommandHandler) listeners.elementAt(i)).onCommand(new CommandEvent(null));
        }
    }
}
