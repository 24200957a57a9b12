/**
 * Callback that receives a result source together with its data in a single call.
 */
public interface ResultCallback {
  void onResult(ResultSource pContainer, ResultData pData);
}
