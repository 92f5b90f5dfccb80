/*
 * Runnable that passes a stored name to the owner's handler when run, so the call can be queued
 * for later.
 */
package unnamed;

public class StringTask implements Runnable {
    public final StringTaskOwner service;
    public final String name;

    public StringTask(StringTaskOwner service, String name) {
        this.service = service;
        this.name = name;
    }

    @Override
    public void run() {
        service.handler.handle(name);
    }
}
