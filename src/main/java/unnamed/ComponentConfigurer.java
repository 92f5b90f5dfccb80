package unnamed;

/**
 * Combines {@link ModuleCallback} and {@link ContextConfigurer}.
 */
@Deprecated
public interface ComponentConfigurer extends ModuleCallback, ContextConfigurer {}
