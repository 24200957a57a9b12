/**
 * Home form. Its commands lead to the list of download sites, the help page and the farewell page.
 * The constructor does not show this form; callers must call show().
 */
public final class HomeScreen extends AppForm implements CommandHandler {
    private LockScreen lockScreen;

    private MenuCommand sitesCommand;
    private MenuCommand helpCommand;
    private final MenuCommand exitCommand;

    public HomeScreen(LockScreen lockScreen) {

        this.lockScreen = lockScreen;
        setTitle("Mp3 Downloaders");

        sitesCommand = new MenuCommand("Sites");
        helpCommand = new MenuCommand("Help");
        exitCommand = new MenuCommand("Exit");

        addCommand(sitesCommand);
        addCommand(helpCommand);
        addCommand(exitCommand);

        setCommandHandler(this);
    }

    public final void onCommand(CommandEvent command) {

        if (command.getCommand().equals(sitesCommand)) {
            MainScreen nextScreen = new MainScreen(lockScreen);
            nextScreen.show();
        }
        if (command.getCommand().equals(helpCommand)) {
            HelpScreen nextScreen = new HelpScreen(lockScreen);
            nextScreen.show();
        }
        if (command.getCommand().equals(exitCommand)) {
            ExitScreen nextScreen = new ExitScreen(lockScreen);
            nextScreen.show();
        }
    }
}
