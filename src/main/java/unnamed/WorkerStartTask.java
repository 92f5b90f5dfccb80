/*
 * Passes the dependency task to PendingTask and keeps a separate worker. When startWhenReady runs,
 * the worker starts only if its state allows it, and otherwise the call does nothing.
 */
package unnamed;

/**
 * 当worker处于可启动状态时启动它
 * */
public class WorkerStartTask extends PendingTask {

    public final StartableTask worker;

    public WorkerStartTask(StartableTask startableWorker, StartableTask dependencyWorker){
        super(dependencyWorker);
        this.worker = startableWorker;
    }

    @Override
    public void startWhenReady() {
        if (worker.state.canStart()) {
            worker.start();
        }
    }
}
