/**
 * On any command, builds and shows a new Mp3BooScreen with the stored lockScreen; the MainScreen
 * argument is accepted but not kept.
 */
final class OpenMp3BooListener implements CommandHandler {

    private final LockScreen lockScreen;

    OpenMp3BooListener(MainScreen mainScreen,LockScreen lockScreen) {
        this.lockScreen= lockScreen;
    }

    public final void onCommand(CommandEvent command) {
        Mp3BooScreen nextScreen = new Mp3BooScreen(lockScreen);
        nextScreen.show();
    }
}
