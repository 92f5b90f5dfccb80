package unnamed;

public class TaskPairRunnable implements Runnable {
    public final Connector2 first;
    public final Connector2 second;

    public TaskPairRunnable(Connector2 connector2, Connector2 connector22) {
        this.first = connector2;
        this.second = connector22;
    }

    @Override
    public void run() {
        // Runs nothing itself. It hands a PingTimeoutRunnable wrapping this pair to
        // TaskRunner2.runOrQueue.
        TaskRunner2.runOrQueue(new PingTimeoutRunnable(this));
    }
}
