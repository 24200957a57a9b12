import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the end-ad SDK: there is no end ad to show, so the end-ad flow goes straight to its
 * last step and ends the app.
 */
public class VservManager {
    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
