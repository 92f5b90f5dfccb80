/*
 * Finds the name of the module that declares an object's class, reaching java.lang.Module only
 * through reflection so the code still loads on runtimes without it. The first call resolves three
 * methods and keeps them in cache. If any lookup throws, the shared unavailableCache sentinel is
 * stored instead, and every later call returns null.
 */
package unnamed

import java.lang.reflect.Method

/**
 * A utility for resolving module names.
 */
object ModuleNameResolver {
    private val unavailableCache: ReflectionCache = ReflectionCache(null, null, null)
    private var cache: ReflectionCache? = null

    /**
     * Holds, in order, Class.getModule, Module.getDescriptor and ModuleDescriptor.name.
     */
    private class ReflectionCache(
        @JvmField val loader: Method?,
        @JvmField val moduleName: Method?,
        @JvmField val moduleVersion: Method?
    )

    private fun resolveCache(instance: Continuation2): ReflectionCache {
        try {
            val getModule = Class::class.java.getDeclaredMethod("getModule")

            val moduleClass = instance::class.java.classLoader.loadClass("java.lang.Module")
            val getDescriptor = moduleClass.getDeclaredMethod("getDescriptor")

            val descriptor = instance::class.java.classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val getName = descriptor.getDeclaredMethod("name")

            return ReflectionCache(getModule, getDescriptor, getName).also {
                cache = it
            }
        } catch (e: Exception) {
            // Module reflection is not available on this runtime
            cache = unavailableCache
            return unavailableCache
        }
    }

    fun getModuleName(instance: Continuation2): String? {
        val cacheEntry = cache ?: resolveCache(instance)

        if (cacheEntry == unavailableCache) return null

        val moduleObj = cacheEntry.loader?.invoke(instance::class.java)
        // An unnamed module has no descriptor, so in that case the lookup returns null.
        val descriptor = moduleObj?.let { m -> cacheEntry.moduleName?.invoke(m) } ?: return null

        return cacheEntry.moduleVersion?.invoke(descriptor) as? String
    }
}
