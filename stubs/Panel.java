import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Stand-in for the UI toolkit: a component holding components, stacked top to bottom. */
public class Panel extends Component {
    private static final String REGION_ORDER = "North Center South";

    private final Vector components = new Vector();
    private final Vector regions = new Vector();

    public Panel() {
        this(new StackLayout(1));
    }

    /** Both layouts stack their components; a RegionLayout orders them by region. */
    public Panel(StackLayout layout) {
    }

    public void addComponent(Component component) {
        addToRegion("Center", component);
    }

    public void addToRegion(String region, Component component) {
        int index = 0;
        // A region missing from REGION_ORDER gives indexOf -1 and so sorts before North.
        // Components of the same region keep the order they were added.
        while (index < regions.size() && REGION_ORDER.indexOf((String) regions.elementAt(index))
                <= REGION_ORDER.indexOf(region)) {
            index++;
        }
        components.insertElementAt(component, index);
        regions.insertElementAt(region, index);
    }

    int layout(int y, int width, Vector focusOrder) {
        super.layout(y, width, focusOrder);
        int bottom = y;
        for (int i = 0; i < components.size(); i++) {
            bottom += ((Component) components.elementAt(i)).layout(bottom, width, focusOrder);
        }
        height = Math.max(getPreferredHeight(), bottom - y);
        return height;
    }

    void paint(Graphics g) {
        super.paint(g);
        for (int i = 0; i < components.size(); i++) {
            ((Component) components.elementAt(i)).paint(g);
        }
    }
}
