import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's form, drawn on a MIDP Canvas: a title bar over components stacked
 * top to bottom. UP/DOWN move the focus between focusable components and scroll, the select key
 * or a pointer press presses a component, and commands sit on the native soft keys.
 */
public class AppForm extends Canvas implements CommandListener {
    static final int TITLE_HEIGHT = Component.FONT.getHeight() + 4;

    private final Style style = new Style();
    private final Panel content = new Panel();
    private CommandHandler commandHandler;
    private Transitions transitionIn;
    private Transitions transitionOut;
    private boolean verticalScroll = true;
    private int scrollY;
    private Vector focusOrder = new Vector();
    private Component focused;

    public AppForm() {
        style.setBackgroundColor(0xFFFFFF);
        setCommandListener(this);
    }

    public Style getStyle() {
        return style;
    }

    public void setScrollable(boolean scrollable) {
        verticalScroll = scrollable;
    }

    public void setVerticalScroll(boolean verticalScroll) {
        this.verticalScroll = verticalScroll;
    }

    /** Kept; this stand-in never scrolls sideways. */
    public void setHorizontalScroll(boolean horizontalScroll) {
    }

    public void setTransitionIn(Transitions transition) {
        transitionIn = transition;
    }

    public void setTransitionOut(Transitions transition) {
        transitionOut = transition;
    }

    public void addComponent(Component component) {
        content.addComponent(component);
    }

    public void setCommandHandler(CommandHandler commandHandler) {
        this.commandHandler = commandHandler;
    }

    public void show() {
        DisplayManager.getInstance().show(this);
    }

    /** A command that handles itself gets the event first, then the form's handler. */
    public void commandAction(Command command, Displayable displayable) {
        CommandEvent event = new CommandEvent(command);
        if (command instanceof CommandHandler) {
            ((CommandHandler) command).onCommand(event);
        }
        if (commandHandler != null) {
            commandHandler.onCommand(event);
        }
    }

    protected void paint(Graphics g) {
        paintForm(g, 0, 0, getWidth(), getHeight(), style);
    }

    /** Paints the title bar and the scrolled content into the given box. */
    void paintForm(Graphics g, int x, int y, int width, int height, Style background) {
        layout(width);
        background.paint(g, x, y, width, height);
        g.setClip(x, y + TITLE_HEIGHT, width, height - TITLE_HEIGHT);
        g.translate(x, y + TITLE_HEIGHT - scrollY);
        content.paint(g);
        if (focused != null) {
            g.setColor(0x0000CC);
            g.drawRect(0, focused.y, width - 1, focused.height - 1);
        }
        g.translate(-x, -(y + TITLE_HEIGHT - scrollY));
        g.setClip(x, y, width, height);
        g.setColor(0x333366);
        g.fillRect(x, y, width, TITLE_HEIGHT);
        g.setColor(0xFFFFFF);
        g.setFont(Component.FONT);
        g.drawString(getTitle() == null ? "" : getTitle(), x + width / 2, y + 2,
                Graphics.TOP | Graphics.HCENTER);
    }

    private void layout(int width) {
        focusOrder = new Vector();
        content.layout(0, width, focusOrder);
        // When the focused component is gone after a new layout, focus falls back to the first
        // focusable one, or to null if there is none.
        if (!focusOrder.contains(focused)) {
            focused = focusOrder.isEmpty() ? null : (Component) focusOrder.firstElement();
        }
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        layout(getWidth());
        if (action == FIRE && focused != null) {
            focused.press();
        } else if (action == UP || action == DOWN) {
            int step = action == UP ? -1 : 1;
            int next = focusOrder.indexOf(focused) + step;
            int view = getHeight() - TITLE_HEIGHT;
            if (next >= 0 && next < focusOrder.size()) {
                focused = (Component) focusOrder.elementAt(next);
                if (verticalScroll) {
                    scrollY = Math.max(Math.min(scrollY, focused.y), focused.y + focused.height - view);
                }
            } else if (verticalScroll) {
                // When no focusable component lies further in that direction, the view moves by
                // half its height. The clamp below then keeps scrollY between 0 and the content
                // height less the view.
                scrollY += step * view / 2;
            }
            scrollY = Math.max(0, Math.min(scrollY, content.height - view));
            repaint();
        }
    }

    protected void pointerPressed(int x, int y) {
        layout(getWidth());
        int contentY = y - TITLE_HEIGHT + scrollY;
        for (int i = 0; i < focusOrder.size(); i++) {
            Component component = (Component) focusOrder.elementAt(i);
            // Only focusable components react to a pointer press, and a press on the title bar is
            // ignored.
            if (y > TITLE_HEIGHT && contentY >= component.y && contentY < component.y + component.height) {
                focused = component;
                repaint();
                component.press();
                return;
            }
        }
    }
}
