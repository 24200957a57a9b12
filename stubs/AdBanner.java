import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad SDK's banner: there is no ad network to ask, so it stays a blank placeholder
 * box of its preferred height.
 */
public class AdBanner extends Component {
    public AdBanner(MIDlet midlet) {
        setPreferredHeight(30);
        getStyle().setBackgroundColor(0xDDDDDD);
    }

    /** No ad network to ask: the box stays blank. */
    public void loadAd() {
    }
}
