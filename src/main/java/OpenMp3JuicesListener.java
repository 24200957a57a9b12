final class OpenMp3JuicesListener implements CommandHandler {

    private final LockScreen lockScreen;

    /**
     * The MainScreen argument is not kept. Each command builds a fresh Mp3JuicesScreen.
     */
    OpenMp3JuicesListener(MainScreen mainScreen,LockScreen lockScreen) {
        this.lockScreen= lockScreen;
    }

    public final void onCommand(CommandEvent command) {
        Mp3JuicesScreen nextScreen = new Mp3JuicesScreen(lockScreen);
        nextScreen.show();
    }
}
