/*
 * Factory that builds a new LoadJob on each create call from the executors, listener and pool held
 * by the JobFactory.
 */
package unnamed;

public class ResourceFactory implements EventBus4.Factory<LoadJob<?>> {
   public final LoadEngine.JobFactory params;

   public ResourceFactory(LoadEngine.JobFactory params) {
      this.params = params;
   }

   @Override
   public LoadJob<?> create() {
      LoadEngine.JobFactory self = params;
      return new LoadJob<>(self.diskCacheExecutor, self.sourceExecutor, self.sourceUnlimitedExecutor, self.animationExecutor, self.listener, self.pool);
   }
}
