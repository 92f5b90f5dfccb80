/*
 * Queues posted events and delivers them in order on one executor task at a time. Method a wraps
 * each event in an envelope, enqueues it, and submits run to the bus's executor if no task is
 * active. run drains the queue through host.a and exits once a timed poll and a locked recheck
 * both find it empty.
 */
package unnamed;

import java.util.logging.Level;
import org.greenrobot.eventbus.EventBus;

public final class QueuedEventDispatcher implements Runnable, Nnb
{
    public volatile boolean running;

    public final EventBus host;

    public final Mnb queue;

    public QueuedEventDispatcher(EventBus host)
    {
        this.host = host;
        queue = new Mnb();
    }

    @Override
    public void a(Rnb ct, Object arg)
    {
        Lnb envelope = Lnb.a(ct, arg);

        synchronized (this)
        {
            queue.a(envelope);
            // Checking and setting running under the lock means that at most one drain task is
            // submitted while events keep arriving.
            if (!running)
            {
                running = true;
                host.d().execute(this);
            }
        }
    }

    @Override
    public void run()
    {
        try
        {
            while (true)
            {
                Lnb next = queue.a(1000);
                if (next == null) // no event after one second,
                // synchronize and try get again
                {
                    synchronized (this)
                    {
                        next = queue.a();
                        // The locked second poll covers an event posted after the timed wait but
                        // before running is cleared; without it, that event could sit with no task
                        // to deliver it.
                        if (next == null)
                        {
                            running = false;
                            return;
                        }
                    }
                }

                host.a(next);
            }
        }
        catch (InterruptedException e)
        {
            host.e().log(Level.WARNING, Thread.currentThread().getName()
                    + " was interruppted", e);
        }
        finally
        {
            running = false;
        }
    }

}
