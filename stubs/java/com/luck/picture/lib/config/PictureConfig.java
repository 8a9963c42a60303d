// Stand-in for PictureSelector (com.luck.picture.lib), which no registry here serves:
// a plain stand-in with the constant the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
