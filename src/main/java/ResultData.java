/**
 * The data of a result, as handed to ResultCallback.
 */
public interface ResultData {
}
