/** Stand-in for the UI toolkit: a rounded border, painted by Style. */
public final class Borders {
    final int arcWidth;
    final int arcHeight;
    final int color;

    private Borders(int arcWidth, int arcHeight, int color) {
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
        this.color = color;
    }

    public static Borders rounded(int arcWidth, int arcHeight, int color) {
        return new Borders(arcWidth, arcHeight, color);
    }
}
