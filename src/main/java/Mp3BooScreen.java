/*
 * Shows a read-only, non-focusable description text in the center with an ad banner at the south
 * edge, on a vertically scrolling form that fades in. The constructor calls show() itself. Back
 * builds a new MainScreen. Exit fills an ad configuration and starts the end-of-app ad through
 * VservManager. The ad fields are static and shared by every instance, so once the guard is set,
 * later Exit commands do nothing.
 */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public final class Mp3BooScreen extends AppForm implements CommandHandler {
    private LockScreen lockScreen;

    private MenuCommand backCommand;

    private TextBlock infoText;

    private AdBanner adView;
    private final MenuCommand exitCommand;

    /********* for vserv ad *******/
    static Hashtable configHashTable;
    private final static String VSERVPARTNERID = "YOUR_ZONE_ID";
    /**
     * This flag belongs to this class alone; setting ExitScreen's or Mp3SkullScreen's flag of the
     * same name does not affect it.
     */
    static boolean isEndInstanceRunning = false;
    static MIDlet vservMidlet;

    /******end ********/

    public Mp3BooScreen(LockScreen lockScreen) {
        this.lockScreen = lockScreen;
        setVerticalScroll(true);
        setHorizontalScroll(false);
        setTransitionIn(Transitions.fade(400));
        setTitle("MP3Boo");

        infoText = new TextBlock();
        infoText.setText("Mp3Boo is a simple and elegant site to download. This site is ranked @ 5 for Free MP3 Download Sites. They have a lot of features like New Releases, Charts, Artists, Genres, Years and Chatbox. One of the disadvantages is that lots of advertisements. The search box in this site is one the unique features. The search box is very accurate that it gets you what is the desired term you request for. All you need to do is enter the song or the album name and site will get you the download link.");
        // Asks for the full form height, so the text fills the view and the form's vertical scroll
        // handles any overflow.
        infoText.setPreferredHeight(getHeight());
        infoText.setEditable(false);
        // Not focusable, so key presses go to the menu commands rather than into the text.
        infoText.setFocusable(false);

        adView = new AdBanner(lockScreen);
        adView.loadAd();

        Panel mainPanel = new Panel(new RegionLayout());
        Panel centerPanel = new Panel(new StackLayout(1));

        centerPanel.addComponent(infoText);
        mainPanel.addToRegion("Center", centerPanel);
        mainPanel.addToRegion("South", adView);

        backCommand = new MenuCommand("Back");
        exitCommand = new MenuCommand("Exit");

        addComponent(mainPanel);

        addCommand(backCommand);

        addCommand(exitCommand);
        setCommandHandler(this);

        show();

    }

    /**
     * Two independent checks with equals; a command that matches neither does nothing.
     */
    public final void onCommand(CommandEvent command) {

        if (command.getCommand().equals(backCommand)) {
            MainScreen nextScreen = new MainScreen(lockScreen);
            nextScreen.show();
        }
        if (command.getCommand().equals(exitCommand)) {

            /**********for vserv ad **********/
            vservMidlet = lockScreen;
            // Guard against a second end ad; the MIDlet field above has already been refreshed by
            // this point.
            if (isEndInstanceRunning) {
                return;

            }
            isEndInstanceRunning = true;
            // All values are strings; showAds becomes "true" through Boolean.toString.
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", VSERVPARTNERID);
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            // Width x height sizes separated by pipes.
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds",
                    (new Boolean(true)).toString());
            VservManager adInstanceEnd = new VservManager(vservMidlet,
                    configHashTable);
            // Unlike ExitScreen's version, no return follows, but this call is the last statement
            // of the method.
            adInstanceEnd.showAtEnd();
         /**********for vserv ad **********/
        }
    }
}
