/*
 * Checks the order in which PhotoHelper configures a TakePhoto before starting the camera or the
 * gallery, using a recording TakePhoto in place of a device. For each of the two calls,
 * compression with its dialog on comes first, then options, then the pick.
 */
package com.valvovio.www.shengdiannursingplatform;

import android.net.Uri;
import android.view.View;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TakePhotoOptions;
import com.valvovio.www.shengdiannursingplatform.utils.PhotoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhotoHelperTest {

    /** The camera and gallery are a device: this one records what it was asked. */
    private static class RecordingTakePhoto implements TakePhoto {
        /**
         * Call names in the order they arrived, which the test compares as one string.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Holds the last capture target, whose file name the test checks.
         */
        Uri captureUri;

        @Override
        public void onPickFromCapture(Uri outPutUri) {
            captureUri = outPutUri;
            calls.add("capture");
        }

        @Override
        public void onPickFromGallery() {
            calls.add("gallery");
        }

        @Override
        public void setTakePhotoOptions(TakePhotoOptions options) {
            calls.add("options");
        }

        @Override
        public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
            calls.add("compress " + showCompressDialog);
        }
    }

    @Test
    public void configuresCompressionAndOptionsBeforeCameraAndGallery() {
        View root = new View(RuntimeEnvironment.getApplication());
        PhotoHelper helper = PhotoHelper.of(root, RuntimeEnvironment.getApplication());
        RecordingTakePhoto takePhoto = new RecordingTakePhoto();
        // The 1, 1 arguments are passed the same way to both calls; the test checks only the call
        // order, not their effect.
        helper.onCamera(root, takePhoto, 1, 1);
        helper.onPicture(root, takePhoto, 1, 1);
        assertEquals("[compress true, options, capture, compress true, options, gallery]", takePhoto.calls.toString());
        // The capture file is named temp followed by digits and .jpg, for example temp42.jpg.
        assertTrue(takePhoto.captureUri.getLastPathSegment().matches("temp\\d+\\.jpg"));
    }
}
