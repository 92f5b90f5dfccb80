/*
 * Shifts each item's time by a fixed offset. Cancelled items return 2 without a shift; others
 * return 0 unless the new time is exactly 0, so time 500 with offset -500 returns 2.
 */
package unnamed;

public class TimedRequeueTask extends ItemCollection.Task<ItemBase> {
    public final Scheduler scheduler;
    public final long timeOffset;

    public TimedRequeueTask(Scheduler scheduler, long timeOffset) {
        this.scheduler = scheduler;
        this.timeOffset= timeOffset;
    }

    @Override
    public int execute(ItemBase item) {
        if(item.isCancelled()) {
            return 2;
        }
        else {
            item.setTime(this.timeOffset + item.time);
            return item.time != 0L? 0:2;
        }
    }
}
