/*
 * Tests how the local content provider loads its news over HTTP, with the news served by a
 * loopback server from a folder of files. It also covers a proxy port where nothing listens and a
 * product id that has no details. All six news lines are expected to load from the served files.
 */
package dk.alririo.lg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import dk.alririo.lg.model.LocalContentProvider;

import java.net.ServerSocket;
import java.nio.file.Paths;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalContentProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keyThatIsNotANumberIsSkippedWhileTheOtherLinesLoad() throws Exception {
        LocalContentProvider provider = new LocalContentProvider();
        // The server stops when this block ends, so the assertions below rely on initialize having
        // fetched the news before it returns.
        try (NewsServer server = new NewsServer(Paths.get("stubs/www.vendor.example"))) {
            server.useAsProxy();
            provider.initialize(context);
        }
        assertEquals("New update for the Optimus 2X", provider.getNewsForProduct(1));
        assertEquals("Optimus Black now in white", provider.getNewsForProduct(2));
        assertEquals("3D films for the Optimus 3D", provider.getNewsForProduct(3));
        assertEquals("Optimus Pad back in stock", provider.getNewsForProduct(4));
        assertEquals("Optimus Me at a lower price", provider.getNewsForProduct(5));
        assertEquals("New tiles for the Optimus 7", provider.getNewsForProduct(6));
    }

    @Test
    public void unreachableServerLeavesNewsNull() throws Exception {
        // Binding port 0 gets a free port from the system. Closing the socket at once leaves that
        // port with no listener, so the proxy connection is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // These are JVM-wide properties and are not reset here. Later tests in the same JVM see
        // them until something sets them again, as NewsServer.useAsProxy does.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        LocalContentProvider provider = new LocalContentProvider();
        provider.initialize(context);
        // A failed fetch is expected to leave the news null rather than throw out of initialize.
        assertNull(provider.getNewsForProduct(1));
    }

    @Test
    public void unknownProductHasNoDetails() {
        // Product ids run from 1 to 6 in the other tests, so 7 is one past the last and must give
        // an empty list.
        assertTrue(new LocalContentProvider().getProductDetails(7).isEmpty());
    }
}
