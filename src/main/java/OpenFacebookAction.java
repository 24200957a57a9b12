/**
 * Help form's Facebook button: asks the phone to open the help form's Facebook URL.
 */
final class OpenFacebookAction extends OpenWebsiteAction {

    OpenFacebookAction(HelpScreen helpScreen) {
        super(helpScreen);
    }

    String url() {
        return helpScreen.facebookUrl;
    }
}
