/*
 * Builds a non-scrolling help and about form using a region layout. Facebook, Twitter and
 * support-site buttons sit at the top, a read-only info text in the middle and an ad banner at the
 * bottom. Each button gets its own action object, built with this form. Back opens a new
 * HomeScreen and Exit opens a new ExitScreen, both built with the same lockScreen. The constructor
 * calls show() itself, so building the form also displays it.
 */
import java.io.IOException;

public final class HelpScreen extends AppForm implements CommandHandler {
    LockScreen lockScreen;
    private MenuCommand backCommand;
    private AdBanner adView;
    /**
     * These three URL fields are package-private, unlike most other fields, so classes in the same
     * package can read them.
     */
    String websiteUrl = "http://www.sample-apps.example";
    String facebookUrl = "http://www.facebook.com/pages/Sample-Apps/100000000000000";
    String twitterUrl = "https://twitter.com/SampleApps";
    private String infoText;
    private TextBlock infoTextBox;
    private AppButton supportButton;
    private AppButton facebookButton;
    private AppButton twitterButton;
    private final MenuCommand exitCommand;

    public HelpScreen(LockScreen lockScreen) {

        this.lockScreen = lockScreen;
        setScrollable(false);
        setTitle("Help/ About Us");

        infoTextBox = new TextBlock();

        infoText = ("Mp3 Downloaders \n"
                + "Version 1.0\n"
                + "Demo Technologies\n\n "
                + "Get a preview of  free Mp3 downloaders and\n"
                + "how you can improve your experience with you phones \n\n "
                + "STay Updated! \n");

        infoTextBox.setText(infoText);
        // Takes half the form height, e.g. 320 gives 160.
        infoTextBox.setPreferredHeight(getHeight() / 2);
        infoTextBox.setEditable(false);

        supportButton = new AppButton("Support WebSite");
        facebookButton = new AppButton();
        twitterButton = new AppButton();
        // One try covers both loads, so if the Facebook icon fails, the Twitter icon is never
        // attempted; the failure is only logged.
        try {
            facebookButton.setIcon(AppImage.load("/res/fb.png"));
            twitterButton.setIcon(AppImage.load("/res/twitter.png"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        supportButton.getStyle().setBackgroundColor(0x6666FF);
        supportButton.getStyle().setTransparency(150);
        supportButton.addActionListener(new OpenWebsiteAction(this));
        facebookButton.addActionListener(new OpenFacebookAction(this));
        twitterButton.addActionListener(new OpenTwitterAction(this));
        Panel mainPanel = new Panel(new RegionLayout());
        Panel topPanel = new Panel(new StackLayout(1));
        topPanel.addComponent(facebookButton);
        topPanel.addComponent(twitterButton);
        topPanel.addComponent(supportButton);
        Panel centerPanel = new Panel(new StackLayout(1));
        centerPanel.addComponent(infoTextBox);

        adView = new AdBanner(lockScreen);
        adView.loadAd();
        // The ad takes an eighth of the form height, e.g. 320 gives 40.
        adView.setPreferredHeight(getHeight() / 8);
        // The buttons go to the North region, the text to Center and the ad to South.
        mainPanel.addToRegion("North", topPanel);
        mainPanel.addToRegion("Center", centerPanel);
        mainPanel.addToRegion("South", adView);

        backCommand = new MenuCommand("Back");
        exitCommand = new MenuCommand("Exit");

        addComponent(mainPanel);

        addCommand(backCommand);
        addCommand(exitCommand);

        setCommandHandler(this);

        // The form shows itself here, and the callers below also call show() on the screens they
        // create.
        show();

    }

    public final void onCommand(CommandEvent command) {

        // Uses equals with two separate if blocks, where ExitScreen uses a reference check with
        // else-if.
        if (command.getCommand().equals(backCommand)) {
            HomeScreen nextScreen = new HomeScreen(lockScreen);
            nextScreen.show();
        }

        if (command.getCommand().equals(exitCommand)) {
            ExitScreen nextScreen = new ExitScreen(lockScreen);
            nextScreen.show();
        }
    }
}
