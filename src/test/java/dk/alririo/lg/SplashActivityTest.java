/*
 * Starts the splash screen with news served by a local HTTP server and steps the main looper's
 * clock to check when it hands over. Nothing has started by 1.5 s, and nothing right at 2 s
 * either. The test then polls until the product list starts. It checks that the splash finishes
 * with the fade animations and that the shared provider holds the fetched news.
 */
package dk.alririo.lg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import dk.alririo.lg.model.ContentProvider;

import java.nio.file.Paths;
import java.time.Duration;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Launches the app as its launcher does, with the news stand-in in place of the vendor's server.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashLoadsNewsThenFadesIntoProductList() throws Exception {
        try (NewsServer server = new NewsServer(Paths.get("stubs/www.vendor.example"))) {
            server.useAsProxy();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowActivity shadow = shadowOf(splash);

            // Advances the paused main looper by 1.5 s, running any tasks due in that span, and no
            // activity must have started yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertNull(shadow.getNextStartedActivity());

            // At 2 s the news is read on a thread of its own, so the main thread goes on at once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The product list has not started at the 2 s mark, because the handover waits for the
            // fetch.
            Intent started = shadow.getNextStartedActivity();
            assertNull(started);
            // Polls up to 500 times, 10 ms apart (about 5 s in all). Each round lets real time
            // pass for the background thread, then runs whatever it posted to the main looper.
            for (int i = 0; started == null && i < 500; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                started = shadow.getNextStartedActivity();
            }
            assertEquals(ProductListActivity.class.getName(), started.getComponent().getClassName());
            // The splash must call finish, so it does not stay behind the list.
            assertTrue(splash.isFinishing());
            // These ids are the enter and exit animations passed to overridePendingTransition: the
            // list fades in and the splash fades out.
            assertEquals(R.anim.mainfadein, shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.splashfadeout, shadow.getPendingTransitionExitAnimationResourceId());
            // Index 5 is the sixth product. Its news text shows that the fetch wrote into the
            // shared provider.
            assertEquals("Optimus 7 news", "New tiles for the Optimus 7",
                    ContentProvider.instance.getProducts().get(5).getNews());
        }
    }
}
