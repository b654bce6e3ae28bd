package com.garretix.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** AppConfig.init reads the packaged assets/app_config.json into ConfigBean. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigTest {

    @Test
    public void initReadsPackagedConfig() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("com.garretix.app", context.getPackageName());
        AppConfig.init(context);
        ConfigBean config = AppConfig.getInstance();
        assertNotNull(config);
        assertEquals("http://127.0.0.1:18080/", config.getApiBaseUrl());
        assertEquals(Integer.valueOf(1), config.getImSdkId());
        assertEquals("reviewer", config.getReviewerRoleName());
        assertEquals("Garretix Lounge", config.getSeedGroupName());
    }
}
