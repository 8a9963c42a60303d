// Stand-in for PictureSelector (com.luck.picture.lib), which no registry here serves:
// a plain stand-in that picks one image with the system's image picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** The application context of the last create(): a content: pick is copied into its cache dir. */
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** The picked image as a file path, or an empty list when nothing usable came back. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return result;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            result.add(new LocalMedia(uri.getPath()));
            return result;
        }
        File file = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            result.add(new LocalMedia(file.getPath()));
        } catch (IOException e) {
            file.delete();
        }
        return result;
    }
}
