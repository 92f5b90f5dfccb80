/*
 * Contract for holding one untyped execution-scope object behind a getter and a setter.
 */
package unnamed;

public interface ExecutionScopeHolder {
    Object getExecutionScope();

    void setExecutionScope(Object obj);
}
