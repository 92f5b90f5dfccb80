/*
 * Decides whether each registered loading target should keep loading, from how far its next load
 * position lies ahead of playback and how full the allocator is against the total size the targets
 * registered. a(target, size) registers a target and a(target) unregisters it. Each progress call
 * a(target, positions, loading) refreshes that target's state and the byte-based state, and reruns
 * updatePriorities when either changed. updatePriorities keeps the shared buffering flag with
 * hysteresis, posts its changes, and sets the earliest deadline that gates loading.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BufferManager implements wH {
   public static final int STATE_NONE = 0;
   public static final int STATE_MEDIUM = 1;
   public static final int STATE_HIGH = 2;
   public static final int DEFAULT_MIN_BUFFER_MS = 15000;
   public static final int DEFAULT_MAX_BUFFER_MS = 30000;
   public static final float DEFAULT_LOW_WATER = 0.2F;
   public static final float DEFAULT_HIGH_WATER = 0.8F;
   public final _L allocator;
   public final List<Object> loadingTargets;
   public final HashMap<Object, BufferManager.TargetInfo> targetInfo;
   public final long minBufferUs;
   public final long maxBufferUs;
   public final float lowWaterFraction;
   public final float highWaterFraction;
   public final BufferManager.BufferingListener listener;
   public final Handler eventHandler;
   /**
    * Sum of the sizes of all registered targets; it is the denominator for byte fullness and the
    * value passed to allocator.b in a().
    */
   public int allocated;
   public int priorityState;
   public boolean isBuffering;
   public boolean wasBuffering;
   public long nextDeadline;

   public BufferManager(_L allocator) {
      this(allocator, null, null);
   }

   public static BufferManager.BufferingListener getListener(BufferManager manager) {
      return manager.listener;
   }

   public BufferManager(_L allocator, Handler eventHandler, BufferManager.BufferingListener listener) {
      this(allocator, eventHandler, listener, 15000, 30000, 0.2F, 0.8F);
   }

   /**
    * Durations arrive in milliseconds and are stored in microseconds, e.g. 15000 ms becomes
    * 15,000,000 us.
    */
   public BufferManager(_L allocator, Handler eventHandler, BufferManager.BufferingListener listener, int minDurationMs, int maxDurationMs, float lowWaterMark, float highWaterMark) {
      this.allocator = allocator;
      this.eventHandler = eventHandler;
      this.listener = listener;
      this.loadingTargets = new ArrayList();
      this.targetInfo = new HashMap();
      this.minBufferUs = minDurationMs * 1000L;
      this.maxBufferUs = maxDurationMs * 1000L;
      this.lowWaterFraction = lowWaterMark;
      this.highWaterFraction = highWaterMark;
   }

   @Override
   public _L b() {
      return this.allocator;
   }

   @Override
   public void a(Object target, int minimumBufferSize) {
      this.loadingTargets.add(target);
      this.targetInfo.put(target, new BufferManager.TargetInfo(minimumBufferSize));
      this.allocated += minimumBufferSize;
   }

   @Override
   public void a(Object target) {
      this.loadingTargets.remove(target);
      // The target must be registered; for an unknown one the map returns null and reading its
      // allocation throws.
      BufferManager.TargetInfo removedInfo = this.targetInfo.remove(target);
      this.allocated -= removedInfo.allocation;
      this.updatePriorities();
   }

   @Override
   public boolean a(Object target, long playbackPositionUs, long nextLoadPositionUs, boolean loading) {
      int currentState = this.computeStateFromTime(playbackPositionUs, nextLoadPositionUs);
      BufferManager.TargetInfo currentInfo = this.targetInfo.get(target);
      // Despite the name, this is true when the stored state, deadline and loading flag already
      // match; otherwise all three are overwritten.
      boolean stateUpdated = currentInfo.state == currentState && currentInfo.deadline == nextLoadPositionUs && currentInfo.isLoading == loading;
      if(!stateUpdated) {
         currentInfo.state = currentState;
         currentInfo.deadline = nextLoadPositionUs;
         currentInfo.isLoading = loading;
      }

      int currentAllocation = this.allocator.b();
      int currentAllocState = this.computeStateFromBytes(currentAllocation);
      boolean allocStateUpdated = this.priorityState != currentAllocState;
      if(allocStateUpdated) {
         this.priorityState = currentAllocState;
      }

      if(!stateUpdated || allocStateUpdated) {
         this.updatePriorities();
      }

      // Loading continues only while the allocator holds fewer bytes than registered, the target
      // has a load position, and that position is at or before nextDeadline; with nextDeadline at
      // -1 when not buffering, a non-negative position yields false.
      return currentAllocation < this.allocated && nextLoadPositionUs != -1L && nextLoadPositionUs <= this.nextDeadline;
   }

   @Override
   public void a() {
      this.allocator.b(this.allocated);
   }

   private void updatePriorities() {
      // Despite the name, this ends as the highest state seen, starting from the byte-based state.
      int minPriority = this.priorityState;
      boolean isLoading = false;
      boolean queuedDeadline = false;

      for(int index = 0; index < this.loadingTargets.size(); ++index) {
         BufferManager.TargetInfo info = this.targetInfo.get(this.loadingTargets.get(index));
         isLoading |= info.isLoading;
         queuedDeadline |= info.deadline != -1L;
         minPriority = Math.max(minPriority, info.state);
      }

      // Buffering starts only at state 2 and holds through state 1 once started, and it needs a
      // target that is loading or has a deadline.
      this.isBuffering = !this.loadingTargets.isEmpty() && (isLoading || queuedDeadline) && (minPriority == 2 || minPriority == 1 && this.isBuffering);
      if(this.isBuffering && !this.wasBuffering) {
         sM.a.a(0);
         this.wasBuffering = true;
         this.notifyBuffering(true);
      } else if(!this.isBuffering && this.wasBuffering && !isLoading) {
         sM.a.e(0);
         this.wasBuffering = false;
         this.notifyBuffering(false);
      }

      this.nextDeadline = -1L;
      if(this.isBuffering) {
         for(int index = 0; index < this.loadingTargets.size(); ++index) {
            Object target = this.loadingTargets.get(index);
            long targetDeadline = this.targetInfo.get(target).deadline;
            if(targetDeadline != -1L && (this.nextDeadline == -1L || targetDeadline < this.nextDeadline)) {
               this.nextDeadline = targetDeadline;
            }
         }
      }

   }

   private int computeStateFromTime(long playbackPositionUs, long nextLoadPositionUs) {
      if(nextLoadPositionUs == -1L) {
         return 0;
      } else {
         // With defaults, playback at 5,000,000 us and next load at 15,000,000 us is 10,000,000 us
         // ahead, under the 15,000,000 us minimum, so state 2; 20,000,000 us ahead gives 1, and
         // more than 30,000,000 us gives 0.
         long deadlineAheadUs = nextLoadPositionUs - playbackPositionUs;
         return deadlineAheadUs <= this.maxBufferUs?(deadlineAheadUs < this.minBufferUs?2:1):0;
      }
   }

   private int computeStateFromBytes(int allocated) {
      float bufferFullness = (float)allocated / this.allocated;
      // E.g. 50 bytes held of 100 registered is 0.5, so state 1; above the high mark (0.8 by
      // default) gives 0, below the low mark (0.2) gives 2.
      return bufferFullness > this.highWaterFraction?0:(bufferFullness < this.lowWaterFraction?2:1);
   }

   private void notifyBuffering(boolean isBuffering) {
      // Posting happens only when both a handler and a listener were supplied; the one-argument
      // constructor passes neither, so it never posts.
      if(this.eventHandler != null && this.listener != null) {
         this.eventHandler.post(new mH(this, isBuffering));
      }

   }

   public interface BufferingListener {
      void onBufferingChanged(boolean buffering);
   }

   private static class TargetInfo {
      public final int allocation;
      public int state;
      public boolean isLoading;
      public long deadline;

      public TargetInfo(int allocation) {
         this.allocation = allocation;
         this.state = 0;
         this.isLoading = false;
         // -1 means no pending load position: such a target gets state 0 and is skipped when
         // choosing nextDeadline.
         this.deadline = -1L;
      }
   }
}
