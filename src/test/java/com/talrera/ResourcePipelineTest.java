package com.talrera;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fails when the resource pipeline breaks: the app's resource table must be the one Robolectric loads. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void appResourcesLoadUnderTheFixedSdk() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals("抓娃娃", context.getString(com.jialeduo.rfkj.R.string.app_name));
        assertEquals(com.jialeduo.rfkj.R.string.app_name, com.talrera.voicebroadcast.R.string.app_name);
    }
}
