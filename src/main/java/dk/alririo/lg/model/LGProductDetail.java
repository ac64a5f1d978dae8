/*
 * Serializable base for one entry in a product's detail list, keeping its own id, the owning
 * product's id, and icon and title resource IDs. Subclasses hold the content and decide through
 * hasContent, given a Context for resource lookups, whether there is anything to show.
 */
package dk.alririo.lg.model;

import android.content.Context;

import java.io.Serializable;

public abstract class LGProductDetail implements Serializable {
    private final long id;
    private final long productID;
    private final int typeiconResID;
    private final int titleResID;

    protected LGProductDetail(long id, long productID, int typeiconResID, int titleResID) {
        this.id = id;
        this.productID = productID;
        this.typeiconResID = typeiconResID;
        this.titleResID = titleResID;
    }

    public long getID() {
        return id;
    }

    public long getProductID() {
        return productID;
    }

    public int getTitleResID() {
        return titleResID;
    }

    public int getTypeiconResID() {
        return typeiconResID;
    }

    public abstract boolean hasContent(Context ctx);

}
