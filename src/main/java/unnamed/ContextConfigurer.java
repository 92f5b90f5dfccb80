package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * A callback that receives a context and a configuration to apply.
 */
@Deprecated
public interface ContextConfigurer {
  /**
   * Receives the context and the builder to configure; neither may be null.
   */
  void configure(@NonNull Context context, @NonNull ConfigurationBuilder configuration);
}
