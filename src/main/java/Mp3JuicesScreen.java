/**
 * Shows a vertically scrolling form with a read-only, non-focusable description text in the center
 * and an ad banner at the south edge. It sets no in-transition of its own. The constructor calls
 * show() itself. Back builds a new MainScreen. Exit opens a new ExitScreen. Both are built with
 * the same lockScreen.
 */
public final class Mp3JuicesScreen extends AppForm implements CommandHandler {
    private LockScreen lockScreen;

    private MenuCommand backCommand;

    private AdBanner adView;

    private String infoText;
    private TextBlock infoTextBox;
    private final MenuCommand exitCommand;


    public Mp3JuicesScreen(LockScreen lockScreen) {

        this.lockScreen = lockScreen;
        setTitle("MP3Juices");
        setVerticalScroll(true);
        setHorizontalScroll(false);

        infoTextBox = new TextBlock();

        // The text is one long string; the text block breaks it into lines.
        infoText = "MP3Juices is too a awesome website for MP3 download. It is a new gen MP3 download site. All you need to do is just enter the song name in the search and the MP3Juices spiders will search and crawl the desired search term which you entered. You can also download Youtube or Metacafe videos just by entering the URL of the video in the search box. It even has feature to just enter the artist and the album name and the bots will crawl the search term and will you a download link.";
        infoTextBox.setText(infoText);
        infoTextBox.setEditable(false);
        // Not focusable, so key input reaches the menu commands and does not stop at the text.
        infoTextBox.setFocusable(false);


        adView = new AdBanner(lockScreen);
        adView.loadAd();

        Panel mainPanel = new Panel(new RegionLayout());
        Panel centerPanel = new Panel(new StackLayout(1));

        centerPanel.addComponent(infoTextBox);
        mainPanel.addToRegion("Center", centerPanel);
        // Center holds the text panel and South the ad, so the ad stays at the bottom edge.
        mainPanel.addToRegion("South", adView);

        backCommand = new MenuCommand("Back");
        exitCommand = new MenuCommand("Exit");

        addComponent(mainPanel);

        addCommand(backCommand);
        addCommand(exitCommand);

        setCommandHandler(this);

        // The form shows itself here, so callers that also call show() display it twice.
        show();

    }

    public final void onCommand(CommandEvent command) {

        // The two checks are independent; a command matching neither changes nothing.
        if (command.getCommand().equals(backCommand)) {
            MainScreen nextScreen = new MainScreen(lockScreen);
            nextScreen.show();
        }

        if (command.getCommand().equals(exitCommand)) {

            ExitScreen nextScreen = new ExitScreen(lockScreen);
            nextScreen.show();
        }
    }

}
