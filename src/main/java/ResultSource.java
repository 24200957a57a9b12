/**
 * Where a result comes from, as handed to ResultCallback.
 */
public interface ResultSource {
}
