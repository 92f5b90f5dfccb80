/*
 * Object pool that keeps released elements in a linked stack threaded through each element's
 * next-poolable link, with root as its top and size as its length. release pushes an element
 * unless a bounded pool is full; acquire pops one or asks the allocator for a new one. The
 * allocator hears of each release and acquire.
 */
package unnamed;

public class FinitePool<T extends Poolable<T>> implements ObjectPool<T> {
   public final PoolAllocator<T> allocator;
   public final int limit;
   public final boolean unlimited;
   public T root;
   public int size;

   @Override
   public void release(T element) {
      // Releasing an already pooled element only prints a message, and onReleased is not called.
      if (element.isPooled()) {
         System.out.print("[FinitePool] Element is already in pool: " + element);
      } else {
         // When a bounded pool is full the element is not kept, but onReleased still runs.
         if (this.unlimited || this.size < this.limit) {
            ++this.size;
            element.setNextPoolable(this.root);
            element.setPooled(true);
            this.root = element;
         }

         this.allocator.onReleased(element);
      }

   }

   @Override
   public T acquire() {
      T element;
      if (this.root != null) {
         element = this.root;
         this.root = (T)element.getNextPoolable();
         --this.size;
      } else {
         element = this.allocator.newInstance();
      }

      if (element != null) {
         element.setNextPoolable(null);
         element.setPooled(false);
         this.allocator.onAcquired(element);
      }

      return element;
   }

   public FinitePool(PoolAllocator<T> allocator, int limit) {
      if (limit <= 0) {
         throw new IllegalArgumentException("The pool limit must be > 0");
      } else {
         this.allocator = allocator;
         this.limit = limit;
         this.unlimited = false;
      }
   }

   public FinitePool(PoolAllocator<T> allocator) {
      this.allocator = allocator;
      this.limit = 0;
      this.unlimited = true;
   }
}
