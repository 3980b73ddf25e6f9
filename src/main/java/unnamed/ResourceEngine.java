/*
 * Wires together the parts that load and cache resources: the memory cache, an active-resource
 * pool, job and cache factories, and a recycler. The constructor builds each part, registers the
 * engine as listener on the pool, the job context and the memory cache, and gives both factories
 * their own bounded pool of 150 items. A resource released on the main thread leaves the active
 * pool, then goes to the memory cache if cacheable or to the recycler otherwise.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;

public final class ResourceEngine {

    /**
     * Level 2 is Log.VERBOSE, so verbose logging for the tag Engine turns this on. It is read
     * once, when the class loads.
     */
    public static final boolean verboseLogging = Log.isLoggable("Engine", 2);
    public final MemoryCacheStore listener;
    public final CreationContext pool;
    public final HandlerExecutor keyFactory;
    public final MigrationTable jobFactory;
    public final MeasureContext jobs;
    public final GradientColorHolder cacheFactory;
    public final FlagFactory resourceRecycler;

    public ResourceEngine(MemoryCacheStore memoryCache, ActionDispatcher diskCacheFactory, EngineExecutor diskCacheExecutor,
            EngineExecutor sourceExecutor, EngineExecutor sourceUnlimitedExecutor, EngineExecutor animationExecutor) {
        this.listener = memoryCache;
        DiskCacheProvider diskCacheProvider = new DiskCacheProvider(diskCacheFactory);
        this.pool = new CreationContext(3);
        this.pool.listener = this;
        this.keyFactory = new HandlerExecutor(28);
        this.jobFactory = new MigrationTable(1);
        MeasureContext jobs2 = new MeasureContext();
        // Each factory gets its own 150-item pool. DownsampleStrategy gets 29 here and 28 for the
        // cache factory below.
        jobs2.pool = new BackendRequest(new BoundedPool(150), new DownsampleStrategy(jobs2, 29), PoolDefaults.defaultResetter, 11, false);
        jobs2.diskCacheExecutor = diskCacheExecutor;
        jobs2.sourceExecutor = sourceExecutor;
        jobs2.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        jobs2.animationExecutor = animationExecutor;
        jobs2.listener = this;
        this.jobs = jobs2;
        GradientColorHolder cacheFactory2 = new GradientColorHolder();
        cacheFactory2.pool = new BackendRequest(new BoundedPool(150), new DownsampleStrategy(cacheFactory2, 28), PoolDefaults.defaultResetter, 11, false);
        cacheFactory2.diskCacheProvider = diskCacheProvider;
        this.cacheFactory = cacheFactory2;
        this.resourceRecycler = new FlagFactory();
        memoryCache.removalListener = this;
    }

    public static void logWithTime(String message, long startTime, EngineKey key) {
        // A message "Loaded" gives "Loaded in <elapsed>ms, key: <key>".
        Log.v("Engine", TextBuilders.join(message, " in ").append(LogTimer.elapsedMillis(startTime)).append("ms, key: ").append(key).toString());
    }

    public final void onResourceReleased(ResourceKey key, EngineResource resource) {
        // Must run on the main thread, which also keeps access to the unsynchronized active
        // HashMap on one thread.
        ThreadChecks.assertMainThread();
        ActiveResourceRef remove = (ActiveResourceRef) ((HashMap) this.pool.activeEngineResources).remove(key);
        if (remove != null) {
            // An entry still in the active map is detached, its resource field first, so nothing
            // reaches the resource through it after release.
            remove.resource = null;
            remove.clear();
        }
        // Cacheable resources move to the memory cache, and only the others are recycled.
        if (resource.cacheable) {
            CachedResource cached = (CachedResource) this.listener.put(key, resource);
            return;
        }
        this.resourceRecycler.recycle(resource);
    }
}
