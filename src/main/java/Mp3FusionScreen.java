/**
 * Shows a fading, vertically scrolling form with a description text in the center, marked only as
 * non-focusable, and an ad banner at the south edge, laid out by region. The constructor calls
 * show() itself. Back builds a new MainScreen. Exit opens a new ExitScreen instead of starting an
 * ad directly. Both are built with the same lockScreen.
 */
public final class Mp3FusionScreen extends AppForm implements CommandHandler {
    private LockScreen lockScreen;

    private MenuCommand backCommand;

    private AdBanner adView;

    private String infoText;
    private TextBlock infoTextBox;
    private final MenuCommand exitCommand;
    public Mp3FusionScreen(LockScreen lockScreen) {

        this.lockScreen = lockScreen;
        setTitle("MP3Fusion");
        setVerticalScroll(true);
        setHorizontalScroll(false);
        setTransitionIn(Transitions.fade(400));

        infoTextBox = new TextBlock();

        infoText = "MP3Fusion is one of my favorite MP3 Download Site. It allows you to learn to the topic musics and singers. Just choose any artist, song or album, you\u2019ll be able to get more details about the songs, listen them online and download either specific song or the entire album of the artist. They even have a option to choose the song alphabetically A-Z.";
        infoTextBox.setText(infoText);
        infoTextBox.setFocusable(false);


        adView = new AdBanner(lockScreen);
        adView.loadAd();

        Panel mainPanel = new Panel(new RegionLayout());
        Panel centerPanel = new Panel(new StackLayout(1));

        centerPanel.addComponent(infoTextBox);
        mainPanel.addToRegion("Center", centerPanel);
        mainPanel.addToRegion("South", adView);

        backCommand = new MenuCommand("Back");
        exitCommand = new MenuCommand("Exit");
        // The whole layout sits in one panel, with the text in Center and the ad in South.
        addComponent(mainPanel);

        addCommand(backCommand);
        addCommand(exitCommand);

        setCommandHandler(this);

        // Showing from the constructor means creating this screen also displays it.
        show();

    }

    public final void onCommand(CommandEvent command) {



        // Two separate equals checks; an unmatched command is ignored.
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
