/*
 * URL detail that stores a string resource ID and resolves it through the given Context on every
 * getContent call, so the text follows the current resources.
 */
package dk.alririo.lg.model;

import android.content.Context;

public class LGProductDetailURLResID extends LGProductDetailURL {
    private final int content;

    public LGProductDetailURLResID(long id, long productID, int typeiconResID, int titleResID, int content) {
        super(id, productID, typeiconResID, titleResID);
        this.content = content;
    }

    @Override
    public String getContent(Context ctx) {
        return ctx.getString(content);
    }

}
