/**
 * On any command, builds and shows a new Mp3FusionScreen with the stored lockScreen; the
 * MainScreen argument is ignored.
 */
final class OpenMp3FusionListener implements CommandHandler {

    private final LockScreen lockScreen;

    OpenMp3FusionListener(MainScreen mainScreen,LockScreen lockScreen) {
        this.lockScreen= lockScreen;
    }

    public final void onCommand(CommandEvent command) {
        Mp3FusionScreen nextScreen = new Mp3FusionScreen(lockScreen);
        nextScreen.show();
    }
}
