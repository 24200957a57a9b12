import javax.microedition.io.ConnectionNotFoundException;

/**
 * Help form's "Support WebSite" button: asks the phone to open the help form's website URL.
 */
class OpenWebsiteAction implements CommandHandler {

    final HelpScreen helpScreen;

    OpenWebsiteAction(HelpScreen helpScreen) {
        this.helpScreen = helpScreen;
    }

    String url() {
        return helpScreen.websiteUrl;
    }

    public final void onCommand(CommandEvent command) {
        try {
            helpScreen.lockScreen.platformRequest(url());
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }
}
