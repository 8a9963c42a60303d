/*
 * Builds a fresh SimpleExoPlayer on each create call. The player reads media over HTTP, with
 * redirects allowed to switch between http and https. When asked, that source is wrapped in a
 * CacheDataSource backed by one shared on-disk SimpleCache in the app's cache folder.
 */
package cn.calvafen.player.factory;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * Makes ExoPlayer instances that play http(s) URLs, optionally through a disk cache.
 */
public class ExoPlayerFactory {
    /**
     * 200 MiB (209,715,200 bytes). Past this size, the evictor drops the least recently used
     * cached data.
     */
    private static final long CACHE_SIZE = 200L * 1024 * 1024;
    /** One per process: SimpleCache locks its folder, so a second instance on it would throw. */
    private static SimpleCache cache;

    private final Context context;

    public ExoPlayerFactory(Context context) {
        // The application context is kept because the factory can sit in PlayerManager's static
        // config, which outlives any one activity.
        this.context = context.getApplicationContext();
    }

    public SimpleExoPlayer create(boolean useCache) {
        DataSource.Factory factory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        if (useCache) {
            // With FLAG_IGNORE_CACHE_ON_ERROR, a cache error makes the source skip the cache and
            // read from the HTTP upstream instead.
            factory = new CacheDataSource.Factory()
                    .setCache(getCache(context))
                    .setUpstreamDataSourceFactory(factory)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        return new SimpleExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(factory))
                .build();
    }

    /**
     * Synchronized so that two threads can't both see null and each open a SimpleCache on the same
     * folder.
     */
    private static synchronized SimpleCache getCache(Context context) {
        if (cache == null) {
            cache = new SimpleCache(new File(context.getCacheDir(), "video_cache"),
                    new LeastRecentlyUsedCacheEvictor(CACHE_SIZE), new ExoDatabaseProvider(context));
        }
        return cache;
    }
}
