package com.quaralio.browser;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One window of the main screen (a web page or the home layout), as the window list and the menus
 * drive it.
 */
public interface AlbumController {
    View getAlbumView();

    Drawable getAlbumCover();

    void setAlbumCover(Bitmap bitmap);

    String getAlbumTitle();

    int getFlag();

    void setQueryFlag(boolean queryFlag);

    boolean isEditing();

    boolean isLoading();

    void showAlbum();

    void hideAlbum();

    /** Makes this the window the user sees; a page without history needs nothing more. */
    default void activate() {
    }

    default void deactivate() {
    }

    default boolean canGoBack() {
        return false;
    }

    default boolean canGoForward() {
        return false;
    }
}
