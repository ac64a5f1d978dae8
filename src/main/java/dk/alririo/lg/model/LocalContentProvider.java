/*
 * Serves a fixed catalogue built once by static initializers, six products and six matching detail
 * lists, plus per-product news that initialize downloads. Static fields initialise in declaration
 * order, so products exists before productdetails, and both are shared by every instance.
 * getProductDetails turns a product id into a position in products and returns the details list at
 * that same position, so both builder methods must list products in the same order. News lives per
 * instance in productNews and stays empty until initialize succeeds.
 */
package dk.alririo.lg.model;

import android.content.Context;
import android.util.Log;

import dk.alririo.lg.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class LocalContentProvider implements ContentProvider {
    private static final String LGNEWS_URL = "http://www.vendor.example/sites/default/files/LGnews.txt";

    private static final List<LGProduct> products = initializeProducts();
    private static final List<List<LGProductDetail>> productdetails = initializeProductDetails();
    /**
     * Product id to news text, keyed by boxed Long ids. Only initialize writes to it, adding or
     * replacing entries and never removing any.
     */
    private final Map<Long,String> productNews = new TreeMap<Long,String>();

    /**
     * Builds one details list per product, ordered like initializeProducts. Every group reuses
     * detail ids 1 to 6, so detail ids are unique only within a product, and the second
     * constructor argument repeats the owning product id.
     */
    private static List<List<LGProductDetail>> initializeProductDetails() {
        List<List<LGProductDetail>> ret = new ArrayList<List<LGProductDetail>>();
        // Scratch list reused for all six groups; each finished group is copied out before it is
        // cleared.
        List<LGProductDetail> details = new ArrayList<LGProductDetail>();

        //Optimus 2X
        details.add(new LGProductDetailURLString(1, 1, R.drawable.highlightsicon, R.string.label_detail_features, "file:///android_asset/features_optimus_2x.html"));
        details.add(new LGProductDetailURLString(2, 1, R.drawable.specsicon, R.string.label_detail_specifications, "file:///android_asset/specs_optimus_x2.html"));
        // The test link is stored as a string resource ID and resolved through a Context each time
        // it is read.
        details.add(new LGProductDetailURLResID(3, 1, R.drawable.reviewsicon, R.string.label_detail_test, R.string.url_test_2x));
        //Images
        ImageList imgList = new ImageList(new int[]{R.drawable.optimus2x001, R.drawable.optimus2x002, R.drawable.optimus2x003});
        // Three images, so hasContent is true for this detail.
        details.add(new LGProductDetailImageList(4, 1, R.drawable.picturesicon, R.string.label_detail_images, imgList));
        details.add(new LGProductDetailURLString(5, 1, R.drawable.supporticon, R.string.label_detail_support, "file:///android_asset/support.html"));
        details.add(new LGProductDetailURLString(6, 1, R.drawable.facebookicon, R.string.label_detail_facebook, "file:///android_asset/facebook.html"));
        // Copy first: storing details itself would let the clear on the next line empty this
        // product's list, and all six entries would share one list.
        ret.add(new ArrayList<LGProductDetail>(details));
        // Without this reset the next group would start with these six entries and hold twelve.
        details.clear();

        // Optimus Black
        details.add(new LGProductDetailURLString(1, 2, R.drawable.highlightsicon, R.string.label_detail_features, "file:///android_asset/features_optimus_black.html"));
        details.add(new LGProductDetailURLString(2, 2, R.drawable.specsicon, R.string.label_detail_specifications, "file:///android_asset/noSpecs.html"));
        details.add(new LGProductDetailURLResID(3, 2, R.drawable.reviewsicon, R.string.label_detail_test, R.string.url_test_black));
        //Images
        imgList = new ImageList(new int[]{R.drawable.optimusblack001, R.drawable.optimusblack002, R.drawable.optimusblack003, R.drawable.optimusblack004});
        details.add(new LGProductDetailImageList(4, 2, R.drawable.picturesicon, R.string.label_detail_images, imgList));
        // Support and facebook entries use the same pages for every product; only the product id
        // changes.
        details.add(new LGProductDetailURLString(5, 2, R.drawable.supporticon, R.string.label_detail_support, "file:///android_asset/support.html"));
        details.add(new LGProductDetailURLString(6, 2, R.drawable.facebookicon, R.string.label_detail_facebook, "file:///android_asset/facebook.html"));
        ret.add(new ArrayList<LGProductDetail>(details));
        details.clear();

        // Optimus 3D
        details.add(new LGProductDetailURLString(1, 3, R.drawable.highlightsicon, R.string.label_detail_features, "file:///android_asset/features_optimus_3d.html"));
        details.add(new LGProductDetailURLString(2, 3, R.drawable.specsicon, R.string.label_detail_specifications, "file:///android_asset/noSpecs.html"));
        details.add(new LGProductDetailURLResID(3, 3, R.drawable.reviewsicon, R.string.label_detail_test, R.string.url_test_3d));
        //Images
        imgList = new ImageList(new int[]{R.drawable.optimus3d001, R.drawable.optimus3d002, R.drawable.optimus3d003,
                R.drawable.optimus3d004, R.drawable.optimus3d005, R.drawable.optimus3d006, R.drawable.optimus3d007, R.drawable.optimus3d008});
        details.add(new LGProductDetailImageList(4, 3, R.drawable.picturesicon, R.string.label_detail_images, imgList));
        details.add(new LGProductDetailURLString(5, 3, R.drawable.supporticon, R.string.label_detail_support, "file:///android_asset/support.html"));
        details.add(new LGProductDetailURLString(6, 3, R.drawable.facebookicon, R.string.label_detail_facebook, "file:///android_asset/facebook.html"));
        ret.add(new ArrayList<LGProductDetail>(details));
        details.clear();

        // Optimus Pad
        details.add(new LGProductDetailURLString(1, 4, R.drawable.highlightsicon, R.string.label_detail_features, "file:///android_asset/features_optimus_pad.html"));
        details.add(new LGProductDetailURLString(2, 4, R.drawable.specsicon, R.string.label_detail_specifications, "file:///android_asset/noSpecs.html"));
        details.add(new LGProductDetailURLResID(3, 4, R.drawable.reviewsicon, R.string.label_detail_test, R.string.url_test_pad));
        //Images
        imgList = new ImageList(new int[]{R.drawable.optimuspad001, R.drawable.optimuspad002, 
                R.drawable.optimuspad003, R.drawable.optimuspad004, R.drawable.optimuspad005, R.drawable.optimuspad006, R.drawable.optimuspad007});
        details.add(new LGProductDetailImageList(4, 4, R.drawable.picturesicon, R.string.label_detail_images, imgList));
        details.add(new LGProductDetailURLString(5, 4, R.drawable.supporticon, R.string.label_detail_support, "file:///android_asset/support.html"));
        details.add(new LGProductDetailURLString(6, 4, R.drawable.facebookicon, R.string.label_detail_facebook, "file:///android_asset/facebook.html"));
        ret.add(new ArrayList<LGProductDetail>(details));
        details.clear();

        // Optimus Me
        details.add(new LGProductDetailURLString(1, 5, R.drawable.highlightsicon, R.string.label_detail_features, "file:///android_asset/features_optimus_me.html"));
        details.add(new LGProductDetailURLString(2, 5, R.drawable.specsicon, R.string.label_detail_specifications, "file:///android_asset/noSpecs.html"));
        details.add(new LGProductDetailURLResID(3, 5, R.drawable.reviewsicon, R.string.label_detail_test, R.string.url_test_me));
        //Images
        imgList = new ImageList(new int[]{R.drawable.optimusme001, R.drawable.optimusme002, R.drawable.optimusme003, R.drawable.optimusme004});
        details.add(new LGProductDetailImageList(4, 5, R.drawable.picturesicon, R.string.label_detail_images, imgList));
        details.add(new LGProductDetailURLString(5, 5, R.drawable.supporticon, R.string.label_detail_support, "file:///android_asset/support.html"));
        details.add(new LGProductDetailURLString(6, 5, R.drawable.facebookicon, R.string.label_detail_facebook, "file:///android_asset/facebook.html"));
        ret.add(new ArrayList<LGProductDetail>(details));
        details.clear();

        //Optimus 7
        details.add(new LGProductDetailURLString(1, 6, R.drawable.highlightsicon, R.string.label_detail_features, "file:///android_asset/features_optimus_7.html"));
        details.add(new LGProductDetailURLString(2, 6, R.drawable.specsicon, R.string.label_detail_specifications, "file:///android_asset/specs_optimus_7.html"));
        details.add(new LGProductDetailURLResID(3, 6, R.drawable.reviewsicon, R.string.label_detail_test, R.string.url_test_7));
        //Images
        imgList = new ImageList(new int[]{R.drawable.optimus7001, R.drawable.optimus7002, R.drawable.optimus7003});
        details.add(new LGProductDetailImageList(4, 6, R.drawable.picturesicon, R.string.label_detail_images, imgList));
        details.add(new LGProductDetailURLString(5, 6, R.drawable.supporticon, R.string.label_detail_support, "file:///android_asset/support.html"));
        details.add(new LGProductDetailURLString(6, 6, R.drawable.facebookicon, R.string.label_detail_facebook, "file:///android_asset/facebook.html"));
        // The last group is copied but not cleared, because the scratch list is dropped on return.
        ret.add(new ArrayList<LGProductDetail>(details));

        return ret;
    }

    /**
     * Builds the six products with ids 1 to 6 in ascending order; the position of each product
     * here selects its details list.
     */
    private static List<LGProduct> initializeProducts() {
        List<LGProduct> ret = new ArrayList<LGProduct>();

        ret.add(new LGProduct(1, R.drawable.optimus2x, R.string.title_optimus_2x, R.string.catchphrase_optimus_2x));
        ret.add(new LGProduct(2, R.drawable.optimusblack, R.string.title_optimus_black, R.string.catchphrase_optimus_black));
        ret.add(new LGProduct(3, R.drawable.optimus3d, R.string.title_optimus_3d, R.string.catchphrase_optimus_3d));
        ret.add(new LGProduct(4, R.drawable.optimuspad, R.string.title_optimus_pad, R.string.catchphrase_optimus_pad));
        ret.add(new LGProduct(5, R.drawable.optimusme, R.string.title_optimus_me, R.string.catchphrase_optimus_me));
        ret.add(new LGProduct(6, R.drawable.optimus7, R.string.title_optimus_7, R.string.catchphrase_optimus_7));

        return ret;
    }

    @Override
    public List<LGProduct> getProducts() {
        // Returns the stored static list itself rather than a copy, so every caller sees the same
        // list.
        return products;
    }


    @Override
    public List<LGProductDetail> getProductDetails(long productID) {
        // Position of the product in products, or -1 while none has matched.
        int index = -1;
        // Checking index == -1 ends the loop at the first match, so with duplicate ids the
        // earliest product wins. Example: id 3 matches at i = 2, and productdetails.get(2) is
        // returned.
        for (int i = 0; (index == -1) && (i < products.size()); i++) {
            LGProduct product = products.get(i);
            if (product.getID() == productID) {
                index = i;
            }
        }
        // An unknown id such as 0 or 7 gets a fresh empty list, never null; a known id gets the
        // stored list itself.
        return (index == -1) ? new ArrayList<LGProductDetail>() : productdetails.get(index);
    }

    @Override
    public String getNewsForProduct(long productID) {
        // Null whenever no news line for the id has been loaded, whether initialize has not run,
        // failed, or read a file without that id.
        return productNews.get(productID);
    }

    /**
     * Reads news as a properties file over a blocking network call. Each line like 3=text becomes
     * the news for product 3. Later calls overwrite matching ids and keep all other entries. Calls
     * from several threads (a splash screen started again) take turns.
     */
    @Override
    public synchronized void initialize(Context ctx) {
        // Loaded completely before productNews is touched, so a failed download leaves the news
        // already held unchanged.
        Properties props = new Properties();
        try {
            URL url = new URL(LGNEWS_URL);
            // Blocking call: the calling thread waits until the connection opens or fails.
            InputStream in = url.openStream();
            try {
                // Properties.load decodes the stream as ISO 8859-1, so other characters need
                // backslash-u escapes, and lines starting with '#' or '!' are skipped.
                props.load(in);
            } finally {
                // Closing in finally releases the connection even when load throws; that
                // IOException then reaches the outer catch.
                in.close();
            }
            // Each key is parsed on its own, so one bad key does not stop the rest. Example: keys
            // 2, 5 and abc store news for products 2 and 5 and log abc.
            for (Object o : props.keySet()) {
                try {
                    String s = (String)o;
                    // A key such as 07 parses to 7, and its text replaces any news already held
                    // for product 7.
                    productNews.put(Long.parseLong(s), props.getProperty(s));
                } catch (NumberFormatException e) {
                    // A non-numeric key is logged with its stack trace and skipped.
                    Log.e(getClass().getSimpleName(), "Not quite a number: " + o);
                    e.printStackTrace(System.err);
                }
            }
        } catch (MalformedURLException e) {
            // This branch must come before the IOException branch, since MalformedURLException is
            // a subclass of it.
            Log.e(getClass().getSimpleName(), "Malformed URL: " + LGNEWS_URL);
            e.printStackTrace(System.err);
        } catch (IOException e) {
            // Covers failures to connect, read or close; productNews keeps whatever it held before
            // this call.
            Log.e(getClass().getSimpleName(), "Error reading news from: " + LGNEWS_URL);
            e.printStackTrace(System.err);
        }
    }
}
