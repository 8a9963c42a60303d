package cn.calvafen.player;

import android.content.Context;

import cn.calvafen.player.factory.ExoPlayerFactory;

/**
 * Player settings, built once and handed to PlayerManager.loadConfig.
 */
public class Config {
    final ExoPlayerFactory playerFactory;
    final boolean cache;

    private Config(Builder builder) {
        playerFactory = builder.playerFactory;
        cache = builder.cache;
    }

    public static class Builder {
        private ExoPlayerFactory playerFactory;
        private boolean cache;

        /** The player factory holds the context it needs. */
        public Builder(Context context) {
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
