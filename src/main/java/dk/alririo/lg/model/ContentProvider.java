/*
 * Contract for product data and per-product news, with one shared implementation, a
 * LocalContentProvider, reached through instance.
 */
package dk.alririo.lg.model;

import android.content.Context;

import java.util.List;

public interface ContentProvider {
    public ContentProvider instance = new LocalContentProvider();

    public List<LGProduct> getProducts();

    public List<LGProductDetail> getProductDetails(long productID);

    public void initialize(Context ctx);

    public String getNewsForProduct(long productID);
}
