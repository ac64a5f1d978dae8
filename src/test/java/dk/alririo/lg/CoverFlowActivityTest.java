/*
 * Checks that the cover-flow activity fills its gallery with the pictures of the image-list detail
 * it is started with, in list order. It checks again after the activity is recreated from saved
 * state.
 */
package dk.alririo.lg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import dk.alririo.lg.model.ContentProvider;
import dk.alririo.lg.model.ImageList;
import dk.alririo.lg.model.LGProductDetailImageList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CoverFlowActivityTest {
    /**
     * The activity sets the gallery as its whole content view, so the gallery is the first child
     * of the content frame. The adapter's count and each new view's resource id are compared with
     * the list, position by position.
     */
    private static void assertShows(ImageList images, CoverFlowActivity activity) {
        Gallery gallery = (Gallery)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(images.size(), gallery.getAdapter().getCount());
        for (int i = 0; i < images.size(); i++) {
            // Passing null as convertView makes the adapter build a new ImageView for each
            // position instead of reusing one.
            ImageView image = (ImageView)gallery.getAdapter().getView(i, null, gallery);
            assertEquals(images.getResourceID(i), shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void showsThePhonesPicturesInOrderAgainAfterARestart() {
        // The detail at index 3 of product 3 must be an image list, or the cast throws.
        LGProductDetailImageList detail = (LGProductDetailImageList)ContentProvider.instance.getProductDetails(3).get(3);
        Intent intent = new Intent().putExtra(ProductDetailWebViewActivity.PRODUCT_DETAIL, detail);
        ActivityController<CoverFlowActivity> controller = Robolectric.buildActivity(CoverFlowActivity.class, intent).setup();
        // Guards against an empty list, with which the loop in assertShows would check nothing.
        assertEquals(8, detail.getContent().size());
        assertShows(detail.getContent(), controller.get());
        // recreate saves the instance state and creates the activity anew with that bundle, so
        // this pass reads the detail from saved state rather than from the intent extras.
        assertShows(detail.getContent(), controller.recreate().get());
    }
}
