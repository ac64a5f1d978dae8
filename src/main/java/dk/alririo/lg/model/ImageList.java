/*
 * Serializable wrapper around an array of image resource IDs, kept as given and indexed directly;
 * an out-of-range index throws ArrayIndexOutOfBoundsException.
 */
package dk.alririo.lg.model;

import java.io.Serializable;

public class ImageList implements Serializable {
    private final int[] resourceIDs;

    public ImageList(int[] resourceIDs) {
        this.resourceIDs = resourceIDs;
    }

    public int[] getResourceIDs() {
        return resourceIDs;
    }

    public int size() {
        return resourceIDs.length;
    }

    public int getResourceID(int index) {
        return resourceIDs[index];
    }

}
