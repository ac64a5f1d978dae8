/*
 * Checks what the web view activity loads for a URL detail. For product 1's first detail it loads
 * an asset page, including after a recreate; for its third detail it loads a URL held in a string
 * resource. A second test walks every URL detail of every product and opens each asset page it
 * names, so a missing file fails the test.
 */
package dk.alririo.lg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import dk.alririo.lg.model.ContentProvider;
import dk.alririo.lg.model.LGProduct;
import dk.alririo.lg.model.LGProductDetail;
import dk.alririo.lg.model.LGProductDetailURL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailWebViewActivityTest {
    /**
     * Pages packaged in the app's assets use this prefix. Cutting it off gives the relative path
     * that AssetManager.open expects.
     */
    private static final String ASSET = "file:///android_asset/";

    /**
     * The activity sets the WebView as its content view, so it is the content frame's first child.
     * The shadow records the last URL passed to loadUrl.
     */
    private static String loadedUrl(Activity activity) {
        ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
        return shadowOf((WebView)content.getChildAt(0)).getLastLoadedUrl();
    }

    private static ActivityController<ProductDetailWebViewActivity> start(LGProductDetail detail) {
        Intent intent = new Intent().putExtra(ProductDetailWebViewActivity.PRODUCT_DETAIL, detail);
        return Robolectric.buildActivity(ProductDetailWebViewActivity.class, intent).setup();
    }

    @Test
    public void loadsTheDetailsUrlAgainAfterARestart() {
        LGProduct product = ContentProvider.instance.getProducts().get(0);
        ActivityController<ProductDetailWebViewActivity> features = start(product.getDetails().get(0));
        assertEquals(ASSET + "features_optimus_2x.html", loadedUrl(features.get()));
        // After a recreate the same page loads again, so the detail survives saved state.
        assertEquals(ASSET + "features_optimus_2x.html", loadedUrl(features.recreate().get()));

        // The detail at index 2 takes its URL from a string resource, so it is compared with
        // getString rather than a literal.
        ProductDetailWebViewActivity review = start(product.getDetails().get(2)).get();
        assertEquals(review.getString(R.string.url_test_2x), loadedUrl(review));
    }

    @Test
    public void everyAssetPageTheProviderGivesIsInTheAssets() throws Exception {
        // The started activity serves only as the Context that getContent needs to resolve
        // resources, and as the way to reach the assets.
        ProductDetailWebViewActivity activity = start(ContentProvider.instance.getProductDetails(1).get(0)).get();
        for (LGProduct product : ContentProvider.instance.getProducts()) {
            for (LGProductDetail detail : product.getDetails()) {
                if (detail instanceof LGProductDetailURL) {
                    // Details of other kinds, such as image lists, are skipped. URLs outside the
                    // assets are not fetched.
                    String url = ((LGProductDetailURL)detail).getContent(activity);
                    if (url.startsWith(ASSET)) {
                        // open throws an IOException when the file is absent, which fails the
                        // test. The stream is closed at once, since only the file's presence
                        // matters.
                        activity.getAssets().open(url.substring(ASSET.length())).close();
                    }
                }
            }
        }
    }
}
