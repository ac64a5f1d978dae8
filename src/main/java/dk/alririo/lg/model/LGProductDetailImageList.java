/*
 * Detail whose content is an ImageList of image resource IDs; it has content when the list holds
 * at least one ID, and the Context is not consulted.
 */
package dk.alririo.lg.model;

import android.content.Context;

public class LGProductDetailImageList extends LGProductDetail {
    private final ImageList content;

    public LGProductDetailImageList(long id, long productID, int typeiconResID, int titleResID, ImageList content) {
        super(id, productID, typeiconResID, titleResID);
        this.content = content;
    }

    public ImageList getContent() {
        return content;
    }

    @Override
    public boolean hasContent(Context ctx) {
        return (content.size() > 0);
    }

}
