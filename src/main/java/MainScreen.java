/**
 * List of download sites: each button opens that site's info form. The constructor does not show
 * this form; callers must call show().
 */
public final class MainScreen extends AppForm implements CommandHandler {
    /**
     * Passed on to every screen this form opens, so the screens that follow keep working with the
     * running MIDlet.
     */
    private LockScreen lockScreen;

    private MenuCommand backCommand;
    private final MenuCommand exitCommand;

    public MainScreen(LockScreen lockScreen) {

        this.lockScreen = lockScreen;
        setTitle("Download Sites");

        // Buttons stack in this order, and a new form focuses the first focusable one, so each
        // DOWN press moves one site further; AppTest depends on Boo, Fusion, Juices, Skull coming
        // in this order.
        addSiteButton("MP3Boo", new OpenMp3BooListener(this, lockScreen));
        addSiteButton("MP3Fusion", new OpenMp3FusionListener(this, lockScreen));
        addSiteButton("MP3Juices", new OpenMp3JuicesListener(this, lockScreen));
        addSiteButton("MP3Skull", new OpenMp3SkullListener(this, lockScreen));

        backCommand = new MenuCommand("Back");
        exitCommand = new MenuCommand("Exit");

        addCommand(backCommand);
        addCommand(exitCommand);

        setCommandHandler(this);
    }

    /**
     * Presses on the button go to its own listener, not to this form's onCommand, so onCommand
     * only deals with the soft-key commands.
     */
    private void addSiteButton(String title, CommandHandler listener) {
        AppButton siteButton = new AppButton(title);
        siteButton.addActionListener(listener);
        addComponent(siteButton);
    }

    /**
     * The fired command is compared with the two commands created in the constructor, and any
     * other command does nothing. Each match builds a new screen instead of reusing an earlier
     * one.
     */
    public final void onCommand(CommandEvent command) {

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
