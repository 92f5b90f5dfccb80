/*
 * Callback for a load's lifecycle: start, success with its result, failure with its error, and
 * cancellation.
 */
package unnamed;

public interface LoadCallback<T> {
   void onStart(Target3<T> target);

   void onSuccess(Target3<T> target, T result);

   void onFailure(Target3<T> target, Throwable error);

   void onCancel();
}
