// Stand-in for PictureSelector (com.luck.picture.lib), which no registry here serves:
// a plain stand-in with the members the app uses.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
