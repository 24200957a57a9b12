final class OpenMp3SkullListener implements CommandHandler {

    private final LockScreen lockScreen;

    /**
     * The MainScreen argument is not kept. Each command builds a fresh Mp3SkullScreen.
     */
    OpenMp3SkullListener(MainScreen mainScreen,LockScreen lockScreen) {
        this.lockScreen= lockScreen;
    }

    public final void onCommand(CommandEvent command) {
        Mp3SkullScreen nextScreen = new Mp3SkullScreen(lockScreen);
        nextScreen.show();
    }
}
