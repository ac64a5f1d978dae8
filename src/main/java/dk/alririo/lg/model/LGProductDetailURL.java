/*
 * Detail whose content is a URL string; hasContent is true when that string is not blank after
 * trimming, and a null string throws NullPointerException.
 */
package dk.alririo.lg.model;

import android.content.Context;

public abstract class LGProductDetailURL extends LGProductDetail {

    protected LGProductDetailURL(long id, long productID, int typeiconResID, int titleResID) {
        super(id, productID, typeiconResID, titleResID);
    }

    public abstract String getContent(Context ctx);

    @Override
    public boolean hasContent(Context ctx) {
        return (getContent(ctx).trim().length() > 0);
    }
}
