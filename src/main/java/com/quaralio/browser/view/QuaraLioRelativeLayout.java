/*
 * A RelativeLayout that acts as an album controller by forwarding cover, title, view and show/hide
 * calls to an Album it builds in its constructor. The query flag, editing and loading answers are
 * fixed and do nothing with the Album, while the integer flag is stored locally. The Album is
 * created before any browser controller exists, so setBrowserController must be called afterwards
 * to hand the real one on.
 */
package com.quaralio.browser.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.quaralio.R;
import com.quaralio.browser.BrowserController;

public class QuaraLioRelativeLayout extends RelativeLayout implements com.quaralio.browser.AlbumController {

    private Album albumController;
    private Context context;
    private BrowserController browserController;
    /**
     * Starts at 0; only setFlag changes it and only getFlag reads it.
     */
    private int flag = 0;

    public QuaraLioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuaraLioRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        // browserController is still null at this point, since field initialisation has not been
        // given a value yet; setBrowserController later passes the real one to the Album.
        albumController = new Album(context, this, browserController);

        initAlbumView();
    }

    /**
     * Gives a fresh album no cover and the localized untitled title until setAlbumCover or
     * setAlbumTitle replace them.
     */
    private void initAlbumView() {
        albumController.setCover(null);
        albumController.setTitle(context.getString(R.string.album_untitled));
        albumController.setBrowserController(browserController);
    }

    @Override
    public void setQueryFlag(boolean b) {
    }

    @Override
    public boolean isEditing() {
        return false;
    }

    @Override
    public void showAlbum() {
        albumController.show();
    }

    @Override
    public void hideAlbum() {
        albumController.hide();
    }

    @Override
    public boolean isLoading() {return false;}

    @Override
    public Drawable getAlbumCover() {return albumController.getCover();}

    @Override
    public String getAlbumTitle() {return albumController.getTitle();}

    @Override
    public View getAlbumView() {return albumController.getView();}

    @Override
    public int getFlag() {return flag;}

    @Override
    public void setAlbumCover(Bitmap bitmap) {albumController.setCover(bitmap);}

    public void setAlbumTitle(String title) {albumController.setTitle(title);}

    /**
     * Keeps a local reference and also forwards it, because the Album received null at
     * construction.
     */
    public void setBrowserController(BrowserController browserController){
        this.browserController = browserController;
        albumController.setBrowserController(browserController);
    }

    public void setFlag(int flag){this.flag = flag;}

}
