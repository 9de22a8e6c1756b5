/*
 * Starts the stand-ins for what the app talks to and can't have here, on this machine, and points
 * the app's settings at them.
 */
package stub;

import java.io.IOException;

import stub.backend.BackendServer;
import stub.quickblox.QuickbloxServer;

public final class StandIns {

    private StandIns() {
    }

    /**
     * Safe to call more than once; the servers start once per process.
     */
    public static void start() throws IOException {
        QuickbloxServer.get().start();
        BackendServer backend = BackendServer.start();
        System.setProperty("healthcare.backend.url", backend.getUrl());
        System.setProperty("healthcare.geoip.url", backend.getUrl() + "geoip/");
    }
}
