/*
 * Launches the app under Robolectric against the host's local API server, printing the port and
 * each screen reached. If a dialog shows after launch, it presses the neutral button and prints
 * the next screen, then stops the host.
 */
package com.drabetia.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches the app under Robolectric with the API stand-in and prints each screen
 * it reaches; on a first start it also accepts the privacy notice and prints the menu that follows. Surefire's default patterns leave it out of the test run; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppHost host = new AppHost();
        System.out.println("API stand-in on 127.0.0.1:" + host.server.port());
        host.launch();
        System.out.print(host.screen());
        if (AppHost.dialog() != null) {
            // A first start: accept the privacy notice, as a user does to go on.
            System.out.println("(pressing Accept)");
            // Accept on the privacy notice sits on the dialog's neutral button, so this constant
            // is what a tap on Accept sends.
            host.press(android.content.DialogInterface.BUTTON_NEUTRAL);
            System.out.print(host.screen());
        }
        host.stop();
    }
}
