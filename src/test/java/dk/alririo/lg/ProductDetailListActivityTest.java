/*
 * Drives the per-product detail list. For product 3 it checks the header image, title and
 * catchphrase and the six rows. It checks that a tap starts the web view or the cover-flow
 * activity with the tapped detail in its extras, and that header and rows survive a recreate. A
 * second test swaps blank details into product 1's shared list to check that rows without content
 * get a background and ignore taps.
 */
package dk.alririo.lg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dk.alririo.lg.model.ContentProvider;
import dk.alririo.lg.model.ImageList;
import dk.alririo.lg.model.LGProduct;
import dk.alririo.lg.model.LGProductDetail;
import dk.alririo.lg.model.LGProductDetailImageList;
import dk.alririo.lg.model.LGProductDetailURLString;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailListActivityTest {
    /**
     * setup runs create, start and resume, so the controller holds a visible activity built from
     * the intent's product extra.
     */
    private static ActivityController<ProductDetailListActivity> start(LGProduct product) {
        Intent intent = new Intent().putExtra(ProductDetailListActivity.PRODUCT, product);
        return Robolectric.buildActivity(ProductDetailListActivity.class, intent).setup();
    }

    /**
     * Simulates a tap on a row and returns the intent the activity started, or null if the tap
     * started nothing. Each call takes that intent off the shadow's queue, so a later tap only
     * sees its own.
     */
    private static Intent tap(ProductDetailListActivity activity, int position) {
        shadowOf(activity.getListView()).performItemClick(position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsThePhoneAndItsDetailsAndOpensThem() {
        // Index 2 of the provider's list is the product with id 3, as the product ids asserted
        // below confirm.
        LGProduct product = ContentProvider.instance.getProducts().get(2);
        ActivityController<ProductDetailListActivity> controller = start(product);
        ProductDetailListActivity activity = controller.get();
        ImageView image = (ImageView)activity.findViewById(R.id.productimage);
        assertEquals(R.drawable.optimus3d, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals("Optimus 3D", ((TextView)activity.findViewById(R.id.producttitle)).getText().toString());
        assertEquals(activity.getString(R.string.catchphrase_optimus_3d),
                ((TextView)activity.findViewById(R.id.productcaption)).getText().toString());
        ListView list = activity.getListView();
        // Six detail rows are expected, and the row at position 3 must be labelled as the images
        // detail.
        assertEquals(6, list.getAdapter().getCount());
        TextView label = (TextView)list.getAdapter().getView(3, null, list).findViewById(R.id.productdetailtitle);
        assertEquals("Images", label.getText().toString());

        // Position 0 is a URL detail, so it opens in the web view. The detail carries its
        // product's id (3) and its own id, which here is position plus one.
        Intent features = tap(activity, 0);
        assertEquals(ProductDetailWebViewActivity.class.getName(), features.getComponent().getClassName());
        LGProductDetail detail = (LGProductDetail)features.getSerializableExtra(ProductDetailWebViewActivity.PRODUCT_DETAIL);
        assertEquals(3, detail.getProductID());
        assertEquals(1, detail.getID());

        // The image-list row at position 3 (id 4) goes to the cover-flow activity instead, under
        // the same extra key the web view uses.
        Intent images = tap(activity, 3);
        assertEquals(CoverFlowActivity.class.getName(), images.getComponent().getClassName());
        detail = (LGProductDetail)images.getSerializableExtra(ProductDetailWebViewActivity.PRODUCT_DETAIL);
        assertEquals(3, detail.getProductID());
        assertEquals(4, detail.getID());

        // After the recreate, the header and the row count must come back the same.
        activity = controller.recreate().get();
        assertEquals("Optimus 3D", ((TextView)activity.findViewById(R.id.producttitle)).getText().toString());
        assertEquals(6, activity.getListView().getAdapter().getCount());
    }

    @Test
    public void detailWithoutContentGetsTheDisabledRowAndIgnoresTaps() {
        LGProduct product = ContentProvider.instance.getProducts().get(0);
        // The provider hands out its stored lists, so the blanks stand in for the real details here.
        List<LGProductDetail> details = product.getDetails();
        // The real details are kept so the finally block can put them back. The provider's list is
        // shared, and later tests in this JVM would otherwise see the blanks.
        LGProductDetail features = details.get(0);
        LGProductDetail images = details.get(3);
        // A URL of only spaces and an ImageList built from an empty array are the cases expected
        // to count as having no content.
        details.set(0, new LGProductDetailURLString(1, 1, R.drawable.highlightsicon, R.string.label_detail_features, "  "));
        details.set(3, new LGProductDetailImageList(4, 1, R.drawable.picturesicon, R.string.label_detail_images, new ImageList(new int[0])));
        try {
            ProductDetailListActivity activity = start(product).get();
            ListView list = activity.getListView();
            // Rows with no content get a background drawable. The normal row at position 1 gets
            // none.
            assertNotNull(list.getAdapter().getView(0, null, list).getBackground());
            assertNotNull(list.getAdapter().getView(3, null, list).getBackground());
            assertNull(list.getAdapter().getView(1, null, list).getBackground());
            // Taps on the disabled rows start nothing, while the normal row still starts an
            // activity, which shows the tap itself works.
            assertNull(tap(activity, 0));
            assertNull(tap(activity, 3));
            assertNotNull(tap(activity, 1));
        } finally {
            details.set(0, features);
            details.set(3, images);
        }
    }
}
