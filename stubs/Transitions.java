/** Stand-in for the UI toolkit: a screen transition. It is kept by the form, not played. */
public final class Transitions {
    final int type;
    final boolean forward;
    final int duration;

    private Transitions(int type, boolean forward, int duration) {
        this.type = type;
        this.forward = forward;
        this.duration = duration;
    }

    public static Transitions slide(int type, boolean forward, int duration) {
        return new Transitions(type, forward, duration);
    }

    public static Transitions fade(int duration) {
        return new Transitions(-1, true, duration);
    }
}
