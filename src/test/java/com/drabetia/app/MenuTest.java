package com.drabetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    AppHost host;

    @Before
    public void start() {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void mainOpensMenuWithTheNineApps() {
        host.launch();
        assertEquals(menu.class, host.current().getClass());
        java.util.List<String> texts = host.texts();
        for (String app : new String[] {"Whatsapp", "Telegram", "Instagram", "Likee", "Twitter", "Tiktok", "Signal", "Eitaa", "Pinterest"})
            assertTrue(app + " in " + texts, texts.contains(app));
    }
}
