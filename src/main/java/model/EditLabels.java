/*
 * Immutable layout value: orientation plus width and height, compared and hashed on all three
 * fields so equal layouts hash alike.
 */
package model;

import app.controls2.HomeContent;

/**
 * The controller overlay's usable area as last laid out: its orientation and size in dp.
 */
public final class EditLabels {
    public final HomeContent orientation;
    public final int width;
    public final int height;

    public EditLabels(HomeContent orientation, int width, int height) {
        this.orientation = orientation;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        // null fails instanceof.
        if (!(other instanceof EditLabels)) return false;
        EditLabels labels = (EditLabels) other;
        return orientation == labels.orientation && width == labels.width && height == labels.height;
    }

    @Override
    public int hashCode() {
        // Width 360, height 640 gives (h*31+360)*31+640 for orientation hash h; overflow wraps.
        return (orientation.hashCode() * 31 + width) * 31 + height;
    }
}
