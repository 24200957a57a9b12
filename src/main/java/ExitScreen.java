/*
 * Builds the farewell form. It opens a red, slide-animated dialog holding a scaled image, then
 * fills the form with a thank-you text between two ad banners and adds Home and Exit menu
 * commands, which onCommand handles. Home builds a new HomeScreen from the shared lockScreen. Exit
 * fills an ad configuration table and passes it, with lockScreen as the MIDlet, to
 * VservManager.showAtEnd. The ad fields are static and shared by every ExitScreen, so once the
 * guard flag is set, later Exit commands return before anything is built.
 */
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public final class ExitScreen extends AppForm implements CommandHandler {

    /**
     * Handed to every ad banner, to HomeScreen and, on Exit, to the ad manager; because it is
     * assigned to a MIDlet field, LockScreen must be a MIDlet subtype.
     */
    private LockScreen lockScreen;

    private MenuCommand homeCommand;
    private MenuCommand exitCommand;
    public AppDialog exitAlert;
    private ImageLabel exitImage;
    private AdBanner topAd;
    private AdBanner middleAd;
    private AdBanner bottomAd;

    /******** for vserv ad *******/
    static Hashtable configHashTable;
    /**
     * Sent as the zoneId entry of the end-ad configuration.
     */
    private final static String VSERVPARTNERID = "YOUR_ZONE_ID";
    /**
     * Static, so it is shared by all ExitScreen instances but separate from the flags of the same
     * name in other screen classes; it is set on the first Exit command that gets past the check.
     */
    static boolean isEndInstanceRunning = false;
    /**
     * Reassigned from lockScreen on every Exit command, even one the guard then stops.
     */
    static MIDlet vservMidlet;

    /******end ********/


    public ExitScreen(LockScreen lockScreen) {

        /*
         * Assign the variable "lockScreen" with the "lockScreen"
         * passed as an input parameter in this constructor.
        */
        this.lockScreen = lockScreen;

		/*
		 * Do all the initialisation!
		 */
        exitAlert = new AppDialog();
        exitAlert.setTitle("Exiting the app.");
        exitAlert.getDialogStyle().setBorder(Borders.rounded(9, 9, 0xFF3333));
        exitAlert.getDialogStyle().setBackgroundColor(0xFF3333);
        exitAlert.setTransitionIn(Transitions.slide(1,
                true, 2000));
        exitAlert.setTransitionOut(Transitions.slide(1,
                false, 1000));


        exitImage = new ImageLabel("");
        // A missing or unreadable resource is only logged, so the dialog still shows, with an
        // empty label.
        try {
            // Scales to the full form width and a third of its height, e.g. 240x320 gives 240x106
            // by integer division.
            exitImage.setIcon(AppImage.load(
                    "/res/date.png").scaled(getWidth(), getHeight() / 3));
        } catch (IOException e) {
            e.printStackTrace();
        }
        exitImage.setAlignment(ImageLabel.CENTER);

        exitAlert.addComponent(exitImage);

        exitAlert.addCommand(new DismissCommand(this, "Cancel"));
        // Sums the title and command bar heights, which are the only fixed parts of the dialog's
        // height.
        int alertHeight =
                exitAlert.getTitleArea()
                        .getPreferredHeight()
                        + exitAlert.getCommandArea().getPreferredHeight();
        // With a display height of 320 and alertHeight 60, the first two arguments become 260 and
        // 242.
        exitAlert.showWithMargins(
                DisplayManager.getInstance().getDisplayHeight() - alertHeight, (DisplayManager.getInstance()
                .getDisplayHeight() - alertHeight) - 18, 20, 20, true, false);

        getStyle().setBackgroundColor(0xFFFFFF);
        setTitle("Welcome again");

        Panel panel = new Panel();
        TextBlock thanksText = new TextBlock();
        thanksText.setText("Thanks for using this app."
                + "Share it with your friends.\n"

                + "Click one of the ads to support the app.\n\n "
                + "Welcome back. Try our Other Apps\n\n");
        thanksText.setEditable(false);

        // The integer cast truncates, e.g. 320 / 2.3 = 139.13 gives 139.
        thanksText.setPreferredHeight((int) (getHeight() / 2.3));
        panel.addComponent(thanksText);

        topAd = new AdBanner(lockScreen);
        topAd.loadAd();
        middleAd = new AdBanner(lockScreen);
        middleAd.loadAd();
        bottomAd = new AdBanner(lockScreen);
        bottomAd.loadAd();
        homeCommand = new MenuCommand("Home");
        exitCommand = new MenuCommand("Exit");

        // The form stacks the middle ad, the text panel and the bottom ad in that order.
        addComponent(middleAd); // Middle Ad
        addComponent(panel);
        addComponent(bottomAd);

        addCommand(homeCommand);
        addCommand(exitCommand);
        // Sends both menu commands to onCommand below.
        setCommandHandler(this);

    }

    /**
     * Compares by reference against the two command objects made in the constructor, so any other
     * command does nothing here.
     */
    public final void onCommand(CommandEvent command) {
        if (command.getCommand() == homeCommand) {
            setTransitionOut(Transitions.slide(
                    0, false, 500));

            HomeScreen nextScreen = new HomeScreen(lockScreen);
            nextScreen.show();
        } else if (command.getCommand() == exitCommand) {
             /**********for vserv ad **********/
            vservMidlet = lockScreen;
            // Once the static flag is true, later Exit commands leave before a second ad manager
            // is built.
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;
            // A new table is built on each run that passes the guard; every value is a String, and
            // showAds becomes "true" through Boolean.toString.
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", VSERVPARTNERID);
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            // Sizes are width x height pairs, separated by pipe characters.
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds",
                    (new Boolean(true)).toString());
            VservManager adInstanceEnd = new VservManager(vservMidlet,
                    configHashTable);
            // Starts the end-of-app ad with the table above; the method then returns without
            // showing another screen.
            adInstanceEnd.showAtEnd();
            return;
            /**********for vserv ad **********/
        }

    }

}
