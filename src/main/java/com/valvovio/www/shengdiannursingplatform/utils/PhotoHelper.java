/*
 * Sets up a TakePhoto instance and starts either a camera capture or a gallery pick. Both entry
 * points apply the same compression and picking options before they launch. The options must be
 * set on takePhoto before onPickFromCapture or onPickFromGallery runs, or the pick proceeds with
 * whatever was configured earlier. The camera path writes the shot to a timestamped temp JPEG at
 * the root of external storage.
 */
package com.valvovio.www.shengdiannursingplatform.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;

public class PhotoHelper {
    private View rootView;

    public PhotoHelper(View rootView) {
        this.rootView = rootView;
    }

    public static PhotoHelper of(View rootView, Context context) {

        return new PhotoHelper(rootView);
    }

    public void onCamera(View view, TakePhoto takePhoto, int x, int y) {
        // The millisecond timestamp gives each capture its own file name, temp followed by the
        // millis and .jpg, so repeated shots do not overwrite each other.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp" + System.currentTimeMillis() + ".jpg");
        // The parent is the external storage root; mkdirs creates it only if it is missing.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        //压缩更改
        configCompress(takePhoto);
        //是否自带纠错
        configTakePhotoOption(takePhoto);
        takePhoto.onPickFromCapture(imageUri);
    }

    public void onPicture(View view, TakePhoto takePhoto, int x, int y) {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        //压缩更改
        configCompress(takePhoto);
        //是否自带纠错
        configTakePhotoOption(takePhoto);
        takePhoto.onPickFromGallery();
    }

    /**
     * 裁剪的尺寸
     */
    private CropOptions getCropOptions(int x, int y) {
        CropOptions.Builder builder = new CropOptions.Builder();
        // The crop keeps the aspect ratio x:y, for example 1 and 1 for a square. The next line
        // selects TakePhoto's own crop screen.
        builder.setAspectX(x).setAspectY(y);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    /**
     * 使用自带相册并纠正图片角度
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        //配置压缩
        int maxSize = 1024 * 1000;
        int width = 1200;
        int height = 1200;
        boolean showProgressBar = true;
        boolean enableRawFile = true;
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .enableReserveRaw(enableRawFile)
                .create();
        //启用压缩并显示进度
        takePhoto.onEnableCompress(config, showProgressBar);
    }
}
