/*
 * Serializable product record holding an id plus icon, title and catchphrase resource IDs. News
 * and details are not stored here: getNews and getDetails look them up by id in the shared
 * ContentProvider.instance on every call.
 */
package dk.alririo.lg.model;

import java.io.Serializable;
import java.util.List;

public class LGProduct implements Serializable {
    private final long id;
    private final int iconResID;
    private final int titleResID;
    private final int catchphraseResID;

    public LGProduct(long id, int iconResID, int titleResID, int catchphraseResID) {
        this.id = id;
        this.iconResID = iconResID;
        this.titleResID = titleResID;
        this.catchphraseResID = catchphraseResID;
    }

    public int getCatchphraseResID() {
        return catchphraseResID;
    }

    public long getID() {
        return id;
    }

    public int getIconResID() {
        return iconResID;
    }

    public int getTitleResID() {
        return titleResID;
    }

    /**
     * Null until initialize has loaded a news line for this id.
     */
    public String getNews() {
        return ContentProvider.instance.getNewsForProduct(id);
    }

    public List<LGProductDetail> getDetails() {
        return ContentProvider.instance.getProductDetails(id);
    }
}
