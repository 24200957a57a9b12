/**
 * The exit dialog's Cancel command. When fired, it disposes the farewell form's dialog.
 */
final class DismissCommand extends MenuCommand implements CommandHandler {

    private final ExitScreen exitScreen;

    DismissCommand(ExitScreen exitScreen, String label) {
        super(label);
        this.exitScreen = exitScreen;
    }

    public final void onCommand(CommandEvent command) {
        exitScreen.exitAlert.dispose();
    }
}
