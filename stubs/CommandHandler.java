/** Stand-in for the UI toolkit: receives the commands and button presses of a form. */
public interface CommandHandler {
    void onCommand(CommandEvent command);
}
