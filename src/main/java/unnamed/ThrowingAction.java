/*
 * Action on an exam item that may throw any checked exception.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface ThrowingAction {
	void perform( @NonNull ExamItem item ) throws Exception;
}
