import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts. Every screen is handed this instance, which it uses for ads and
 * platform requests.
 */
public final class LockScreen extends MIDlet {

    protected void startApp() {
        DisplayManager.init(this);
        HomeScreen nextScreen = new HomeScreen(this);
        nextScreen.show();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
