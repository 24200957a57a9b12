/*
 * Starts the MIDlet once for the whole class, then swaps the emulator reached through MIDletBridge
 * for a proxy, so every later call from the MIDlet passes through it. Before each test a new
 * HomeScreen is shown and awaited, so no test depends on where the previous one stopped. Tests
 * press soft-key commands by label with fire and go, and press keys through DisplayAccess. Screen
 * changes arrive asynchronously, so waitFor and waitUntil poll the display instead of checking it
 * at once. The static urls and ends keep their values from test to test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator as the phone does and drives it through soft-key commands and
 * keys. The phone's platformRequest and notifyDestroyed are recorded, not carried out.
 */
public class AppTest {
    /**
     * Raw key codes handed to keyPressed. The forms turn them into game actions with
     * getGameAction, and the tests use them as up, down and select.
     */
    private static final int UP = -1;
    private static final int DOWN = -2;
    private static final int FIRE = -5;

    private static LockScreen midlet;
    private static Displayable startScreen;
    /**
     * Every URL given to platformRequest, in call order. A test clears it before pressing the
     * buttons it wants to check.
     */
    private static final Vector urls = new Vector();
    private static MIDletContext context;
    /**
     * Counts notifyDestroyed calls over the whole run, so tests compare it with a value read just
     * before their own Exit presses.
     */
    private static int ends;

    @BeforeClass
    public static void startApp() throws Exception {
        Headless.main(new String[] {"--appclassloader", "system", "LockScreen"});
        midlet = (LockScreen) MIDletBridge.getCurrentMIDlet();
        // A null previous screen means any HomeScreen counts. This keeps the screen that startApp
        // showed, before any test shows its own.
        startScreen = waitFor(HomeScreen.class, null);
        context = MIDletBridge.getMIDletContext(midlet);
        final MicroEmulator phone = MIDletBridge.getMicroEmulator();
        // The proxy is installed after startup, so only the calls made after this point are
        // recorded.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(
                MicroEmulator.class.getClassLoader(), new Class[] {MicroEmulator.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("platformRequest")) {
                        urls.addElement(args[0]);
                        // In MIDP a false result means the MIDlet need not exit before the request
                        // is handled.
                        return Boolean.FALSE;
                    }
                    if (method.getName().equals("notifyDestroyed")) {
                        ends++;
                        return null;
                    }
                    // Answered here and never passed to the real emulator, so an Exit in a test
                    // does not tear the emulator's context down.
                    if (method.getName().equals("destroyMIDletContext")) {
                        return null;
                    }
                    // Every other method is forwarded unchanged to the emulator saved before the
                    // swap.
                    return method.invoke(phone, args);
                }));
    }

    @Before
    public void showHome() {
        HomeScreen home = new HomeScreen(midlet);
        home.show();
        waitUntil(home);
    }

    @Test
    public void startShowsHome() {
        assertTrue(startScreen instanceof HomeScreen);
    }

    @Test
    public void homeReachesSiteListHelpAndFarewell() {
        go("Sites", MainScreen.class);
        go("Back", HomeScreen.class);
        go("Help", HelpScreen.class);
        go("Back", HomeScreen.class);
        go("Exit", ExitScreen.class);
    }

    /**
     * Pressing DOWN i times moves the focus from the first button to the i-th. Each Back builds a
     * new MainScreen whose focus starts at the first button again, so the count restarts at zero
     * on every round.
     */
    @Test
    public void siteListButtonsOpenEachSitePageAndBackReturns() {
        go("Sites", MainScreen.class);
        Class[] pages = {Mp3BooScreen.class, Mp3FusionScreen.class, Mp3JuicesScreen.class,
            Mp3SkullScreen.class};
        for (int i = 0; i < pages.length; i++) {
            Displayable list = current();
            for (int down = 0; down < i; down++) {
                display().keyPressed(DOWN);
            }
            display().keyPressed(FIRE);
            // The list is captured before the key presses, so only a site page other than that
            // list is accepted.
            waitFor(pages[i], list);
            go("Back", MainScreen.class);
        }
        go("Back", HomeScreen.class);
        go("Sites", MainScreen.class);
        go("Exit", ExitScreen.class);
    }

    @Test
    public void sitePageExitOpensFarewellOrEndsTheAppOnce() {
        waitUntil(new Mp3FusionScreen(midlet));
        go("Exit", ExitScreen.class);
        waitUntil(new Mp3JuicesScreen(midlet));
        go("Exit", ExitScreen.class);
        // Two Exit presses, first on two different Boo pages and then twice on one Skull page,
        // must each add exactly one to ends.
        int before = ends;
        exit(waitUntil(new Mp3BooScreen(midlet)));
        exit(waitUntil(new Mp3BooScreen(midlet)));
        assertEquals(before + 1, ends);
        Displayable skull = waitUntil(new Mp3SkullScreen(midlet));
        exit(skull);
        exit(skull);
        assertEquals(before + 2, ends);
    }

    @Test
    public void sitePageScrollsItsLongText() {
        AppForm page = (AppForm) waitUntil(new Mp3BooScreen(midlet));
        // The page is painted off screen before and after DOWN. If the text fit on the screen, the
        // picture would not change, and the test would fail after 100 polls of 50 ms, about 5
        // seconds.
        int[] top = pixels(page);
        display().keyPressed(DOWN);
        for (int i = 0; i < 100 && Arrays.equals(top, pixels(page)); i++) {
            sleep();
        }
        assertFalse(Arrays.equals(top, pixels(page)));
    }

    @Test
    public void helpButtonsAskThePhoneToOpenTheirUrls() {
        HelpScreen help = (HelpScreen) go("Help", HelpScreen.class);
        urls.removeAllElements();
        // The focus starts on the first button. The presses FIRE, DOWN FIRE, DOWN FIRE, UP UP FIRE
        // hit buttons 1, 2, 3 and then 1 again, which also fixes the order of the buttons on the
        // help form.
        display().keyPressed(FIRE);
        display().keyPressed(DOWN);
        display().keyPressed(FIRE);
        display().keyPressed(DOWN);
        display().keyPressed(FIRE);
        display().keyPressed(UP);
        display().keyPressed(UP);
        display().keyPressed(FIRE);
        for (int i = 0; i < 100 && urls.size() < 4; i++) {
            sleep();
        }
        assertEquals(Arrays.asList(help.facebookUrl, help.twitterUrl, help.websiteUrl,
                help.facebookUrl), urls);
        go("Back", HomeScreen.class);
    }

    @Test
    public void farewellDialogCancelsThenHomeGoesHomeAndExitEndsTheAppOnce() {
        Displayable home = current();
        ExitScreen farewell = new ExitScreen(midlet);
        // The alert becomes current without show being called, so the ExitScreen constructor puts
        // it up over home. Cancel must bring home back.
        fire("Cancel", waitUntil(farewell.exitAlert));
        waitUntil(home);
        farewell.show();
        waitUntil(farewell);
        go("Home", HomeScreen.class);
        Displayable shown = go("Exit", ExitScreen.class);
        int before = ends;
        exit(shown);
        exit(shown);
        assertEquals(before + 1, ends);
    }

    @Test
    public void imageEntryKeepsImageAndLabelAndRejectsBadInput() {
        Image image = Image.createImage(4, 3);
        ImageEntry entry = new ImageEntry(new Vector(Arrays.asList(image, "label")));
        assertSame(image, entry.getImage());
        assertEquals("label", entry.getLabel());
        Vector[] bad = {null, new Vector(Arrays.asList("label", image)),
            new Vector(Arrays.asList(image)), new Vector(Arrays.asList(image, null)),
            new Vector(Arrays.asList(new Image(), "label"))};
        // fail throws AssertionError, which the IllegalArgumentException catch does not catch, so
        // input that is accepted still fails the test.
        for (int i = 0; i < bad.length; i++) {
            try {
                new ImageEntry(bad[i]);
                fail("accepted " + bad[i]);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void resultCallbackTakesItsSourceAndData() {
        // An array, because the lambda can only capture locals that are effectively final.
        final Object[] got = new Object[2];
        ResultCallback callback = (source, data) -> {
            got[0] = source;
            got[1] = data;
        };
        ResultSource source = new ResultSource() { };
        ResultData data = new ResultData() { };
        callback.onResult(source, data);
        assertSame(source, got[0]);
        assertSame(data, got[1]);
    }

    /**
     * Fires Exit on the screen. MIDlet.notifyDestroyed drops the MIDlet's context whatever the
     * phone does, so it is put back for the next test.
     */
    private static void exit(Displayable screen) {
        fire("Exit", screen);
        MIDletBridge.registerMIDletContext(context);
    }

    /**
     * Paints the form into an off-screen image of its size and reads it back as one int per pixel,
     * row by row. Comparing two such arrays shows whether the view changed.
     */
    private static int[] pixels(AppForm form) {
        int width = form.getWidth();
        int height = form.getHeight();
        Image image = Image.createImage(width, height);
        form.paint(image.getGraphics());
        int[] pixels = new int[width * height];
        image.getRGB(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    private static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    private static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Fires the screen's soft-key command with this label, as the phone does. */
    private static void fire(String label, Displayable screen) {
        try {
            // getCommands is not public, so it is reached by reflection with setAccessible.
            Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
            getCommands.setAccessible(true);
            Vector commands = (Vector) getCommands.invoke(screen);
            for (int i = 0; i < commands.size(); i++) {
                Command command = (Command) commands.elementAt(i);
                if (command.getLabel().equals(label)) {
                    // Goes through DisplayAccess as a soft-key press would, so the form's own
                    // command listener handles it.
                    display().commandAction(command, screen);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Reached only when no command on the screen has this label.
        fail(screen + " has no command " + label);
    }

    /** Fires a command on the current screen and waits for a new screen of the expected class. */
    private static Displayable go(String label, Class expected) {
        Displayable screen = current();
        fire(label, screen);
        return waitFor(expected, screen);
    }

    /**
     * Polls every 50 ms, up to 100 times. The previous screen never counts, so a command that
     * leaves the old screen up, or shows it again, is not taken for the new one.
     */
    private static Displayable waitFor(Class expected, Displayable previous) {
        for (int i = 0; i < 100; i++) {
            Displayable screen = current();
            if (expected.isInstance(screen) && screen != previous) {
                return screen;
            }
            sleep();
        }
        throw new AssertionError("expected a new " + expected.getName() + ", got " + current());
    }

    /**
     * Waits for this exact instance, then asserts it. When the loop runs out, the assertion
     * reports what is current instead.
     */
    private static Displayable waitUntil(Displayable screen) {
        for (int i = 0; i < 100 && current() != screen; i++) {
            sleep();
        }
        assertSame(screen, current());
        return screen;
    }

    private static void sleep() {
        try {
            // 50 ms per poll, so 100 polls give each wait about 5 seconds.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
