/**
 * Help form's Twitter button: asks the phone to open the help form's Twitter URL.
 */
final class OpenTwitterAction extends OpenWebsiteAction {

    OpenTwitterAction(HelpScreen helpScreen) {
        super(helpScreen);
    }

    String url() {
        return helpScreen.twitterUrl;
    }
}
