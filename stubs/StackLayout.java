/** Stand-in for the UI toolkit: stacks a panel's components in the order added. */
public class StackLayout {
    /** Axis 1, the only one used, is vertical. */
    public StackLayout(int axis) {
    }
}
