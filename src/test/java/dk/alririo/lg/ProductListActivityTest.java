/*
 * Loads the news into the shared content provider from a local HTTP server, then starts the
 * product list. Each of the six rows is checked against the provider's product at that position
 * for icon, title string, news text and catchphrase. Tapping the third row must start the detail
 * list with product 3 in its extras.
 */
package dk.alririo.lg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dk.alririo.lg.model.ContentProvider;
import dk.alririo.lg.model.LGProduct;

import java.nio.file.Paths;
import java.util.List;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {
    @Test
    public void listShowsTheSixPhonesAndATapOpensThatPhone() throws Exception {
        // The splash loads the news before it starts the list.
        try (NewsServer server = new NewsServer(Paths.get("stubs/www.vendor.example"))) {
            // Setting the JVM proxy properties makes the provider's HTTP request go to the local
            // server, which answers from the folder's files.
            server.useAsProxy();
            // ContentProvider.instance is shared, so the news loaded here stays for the rest of
            // this JVM, and the list reads it when it builds its rows.
            ContentProvider.instance.initialize(RuntimeEnvironment.getApplication());
        }
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        ListView list = activity.getListView();
        List<LGProduct> products = ContentProvider.instance.getProducts();
        // The titles are given in the provider's order, so index i pairs with products.get(i). The
        // row title is checked against these strings, not against a product getter.
        int[] titles = {R.string.title_optimus_2x, R.string.title_optimus_black, R.string.title_optimus_3d,
                R.string.title_optimus_pad, R.string.title_optimus_me, R.string.title_optimus_7};
        assertEquals(6, list.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            LGProduct product = products.get(i);
            View row = list.getAdapter().getView(i, null, list);
            ImageView image = (ImageView)row.findViewById(R.id.productimage);
            assertEquals(product.getIconResID(), shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(activity.getString(titles[i]), ((TextView)row.findViewById(R.id.producttitle)).getText().toString());
            assertEquals(product.getNews(), ((TextView)row.findViewById(R.id.productnews)).getText().toString());
            assertEquals(activity.getString(product.getCatchphraseResID()),
                    ((TextView)row.findViewById(R.id.productcaption)).getText().toString());
        }

        // Position 2 is the third row, and product ids start at 1, so the started intent must
        // carry product 3.
        shadowOf(list).performItemClick(2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, ((LGProduct)started.getSerializableExtra(ProductDetailListActivity.PRODUCT)).getID());
    }
}
