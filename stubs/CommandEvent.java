import javax.microedition.lcdui.Command;

/** Stand-in for the UI toolkit: a fired soft-key command, or a button press (no command). */
public class CommandEvent {
    private final Command command;

    public CommandEvent(Command command) {
        this.command = command;
    }

    /** The fired command; null for a button press. */
    public Command getCommand() {
        return command;
    }
}
