/*
 * Shows a read-only, non-focusable description text in the center with an ad banner at the south
 * edge, on a vertically scrolling form that fades in. The constructor calls show() itself. Back
 * builds a new MainScreen. Exit fills an ad configuration and starts the end-of-app ad through
 * VservManager. Its static guard is shared by every Mp3SkullScreen, so once set, later Exit
 * commands do nothing.
 */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public final class Mp3SkullScreen extends AppForm implements CommandHandler {
    private LockScreen lockScreen;

    private MenuCommand backCommand;

    private TextBlock infoText;

    private AdBanner adView;
    private final MenuCommand exitCommand;

    /********* for vserv ad *******/
    static Hashtable configHashTable;
    private final static String VSERVPARTNERID = "YOUR_ZONE_ID";
    /**
     * This flag belongs to this class only, so an end ad started from another screen class does
     * not block this one.
     */
    static boolean isEndInstanceRunning = false;
    static MIDlet vservMidlet;

    /******end ********/

    public Mp3SkullScreen(LockScreen lockScreen) {
        this.lockScreen = lockScreen;
        setVerticalScroll(true);
        setHorizontalScroll(false);
        setTransitionIn(Transitions.fade(400));
        setTitle("MP3Skull");

        infoText = new TextBlock();
        infoText.setText("MP3Skull, I am sure that you would have at least heard the name \u201cMP3Skull\u201d. This site is very popualar that it has to be listed in No 1. But we have listed it in no 6 because it has got alot of disadvantages. Nowadays they are recovering and getting bugs solved. MP3Skull Shows the Top Downloads and suggest you some of the new songs to download. They have a widget in the right side showing Now Playing. Which is the current playing by the other people.");
        // Full form height, so the text fills the view and the form's vertical scroll takes any
        // overflow.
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
     * Uses equals in two separate if blocks; an unmatched command is ignored.
     */
    public final void onCommand(CommandEvent command) {

        if (command.getCommand().equals(backCommand)) {

            MainScreen nextScreen = new MainScreen(lockScreen);
            nextScreen.show();

        }
        if (command.getCommand().equals(exitCommand)) {

            /**********for vserv ad **********/
            vservMidlet = lockScreen;
            // The flag is checked after the MIDlet field has been reassigned.
            if (isEndInstanceRunning) {
                return;

            }
            isEndInstanceRunning = true;
            // Every value stored is a String; showAds becomes "true" through Boolean.toString.
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", VSERVPARTNERID);
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            // Width x height screen sizes separated by pipes.
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds",
                    (new Boolean(true)).toString());
            VservManager adInstanceEnd = new VservManager(vservMidlet,
                    configHashTable);
            // This is the last statement, so nothing else runs after the ad is started.
            adInstanceEnd.showAtEnd();
         /**********for vserv ad **********/
        }
    }
}
