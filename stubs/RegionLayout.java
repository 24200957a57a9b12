/** Stand-in for the UI toolkit: stacks a panel's "North", "Center" and "South" regions top to bottom. */
public class RegionLayout extends StackLayout {
    public RegionLayout() {
        super(1);
    }
}
