import javax.microedition.lcdui.Command;

/** Stand-in for the UI toolkit: a form command, shown on MIDP's native soft keys. */
public class MenuCommand extends Command {
    public MenuCommand(String label) {
        super(label, Command.SCREEN, 1);
    }
}
