/*
 * Synchronized singly linked FIFO of EventEnvelope nodes chained through their next field.
 * Producers enqueue and wake waiting threads, and consumers dequeue at once or wait a bounded
 * time. Empty is head and tail both null.
 */
package unnamed;

public final class NodeQueue {
  public EventEnvelope head;
  public EventEnvelope tail;
  
  public NodeQueue() {}
  
  public synchronized void enqueue(EventEnvelope eventEnvelope)
  {
    if (eventEnvelope == null)
      throw new NullPointerException("null cannot be enqueued");
    if (this.tail != null)
    {
      this.tail.next = eventEnvelope;
      this.tail = eventEnvelope;
    }
    else
    {
      // Both branches set head and tail together, so a lone head means the public fields were
      // changed elsewhere.
      if (this.head != null)
        throw new IllegalStateException("Head present, but no tail");
      this.tail = eventEnvelope;
      this.head = eventEnvelope;
    }
    notifyAll();
  }
  
  public synchronized EventEnvelope dequeue()
  {
    EventEnvelope localEventEnvelope = this.head;
    if (this.head != null)
    {
      this.head = this.head.next;
      // Clearing tail when the last node leaves restores the both-null empty state that enqueue
      // checks.
      if (this.head == null) {
        this.tail = null;
      }
    }
    return localEventEnvelope;
  }
  
  public synchronized EventEnvelope takeWithTimeout(int i)
    throws InterruptedException
  {
    if (this.head == null) {
      // Waits once, for at most i ms, and 0 waits without limit. A wakeup that finds the queue
      // still empty returns null.
      wait(i);
    }
    return dequeue();
  }
}
