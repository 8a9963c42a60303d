package cn.calvafen.player;

import android.content.Context;

import cn.calvafen.player.factory.ExoPlayerFactory;

/**
 * Player settings, built once and handed to PlayerManager.loadConfig.
 */
public class Config {
    final Context context;
    final ExoPlayerFactory playerFactory;
    final boolean cache;

    private Config(Builder builder) {
        context = builder.context;
        playerFactory = builder.playerFactory != null ? builder.playerFactory : new ExoPlayerFactory(context);
        cache = builder.cache;
    }

    public static class Builder {
        private final Context context;
        private ExoPlayerFactory playerFactory;
        private boolean cache;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder buildPlayerFactory(ExoPlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        /** Media goes through ExoPlayer's disk cache when true. */
        public Builder cache(boolean cache) {
            this.cache = cache;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
