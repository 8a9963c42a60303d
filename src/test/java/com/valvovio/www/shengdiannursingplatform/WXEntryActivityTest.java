/*
 * Builds WXEntryActivity with no intent and checks that it has finished by the end of setup.
 */
package com.valvovio.www.shengdiannursingplatform;

import com.valvovio.www.sharelibrary.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void takesWeChatsCallbackAndFinishes() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
