// Stand-in for TakePhoto (com.jph.takephoto), which no registry here serves:
// a plain holder of the compression values set.
package com.jph.takephoto.compress;

public class CompressConfig {
    private int maxSize;
    private int maxPixel;
    private boolean enableReserveRaw;

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean enableReserveRaw) {
            config.enableReserveRaw = enableReserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
