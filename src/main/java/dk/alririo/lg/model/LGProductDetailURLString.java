/*
 * URL detail holding a literal URL string fixed at construction, returned unchanged whatever
 * Context is passed.
 */
package dk.alririo.lg.model;

import android.content.Context;

public class LGProductDetailURLString extends LGProductDetailURL {
    private final String content;

    public LGProductDetailURLString(long id, long productID, int typeiconResID, int titleResID, String content) {
        super(id, productID, typeiconResID, titleResID);
        this.content = content;
    }

    @Override
    public String getContent(Context ctx) {
        return content;
    }

}
