/*
 * Interface that adds no members to BaseTaskListener and inherits its whole contract.
 */
package unnamed;

public interface TaskListener extends BaseTaskListener {
}
