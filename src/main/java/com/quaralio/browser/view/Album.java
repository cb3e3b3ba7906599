/*
 * Builds a window's list entry in code: a vertical layout with a cover image above a title. The
 * click listener reads the browserController field at click time, so a controller set after
 * construction, as AlbumWebView sets it, takes effect. With no controller set, taps do nothing.
 */
package com.quaralio.browser.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralio.browser.AlbumController;
import com.quaralio.browser.BrowserController;

/**
 * A window's entry in the window list: its cover picture and title. Tapping it shows the window.
 */
public class Album {
    private final Context context;
    private final AlbumController albumController;
    private BrowserController browserController;
    private final LinearLayout view;
    private final ImageView cover;
    private final TextView title;

    /**
     * browserController may be null here; setBrowserController fills it in later.
     */
    public Album(Context context, AlbumController albumController, BrowserController browserController) {
        this.context = context;
        this.albumController = albumController;
        this.browserController = browserController;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        cover = new ImageView(context);
        title = new TextView(context);
        view.addView(cover);
        view.addView(title);
        view.setOnClickListener(v -> {
            // Shows this window with no transition, without adding it to the list and without
            // capturing a cover.
            if (this.browserController != null) this.browserController.showAlbum(albumController, false, false, false);
        });
    }

    public View getView() {
        return view;
    }

    public void setBrowserController(BrowserController browserController) {
        this.browserController = browserController;
    }

    public Drawable getCover() {
        return cover.getDrawable();
    }

    public void setCover(Bitmap bitmap) {
        // A null bitmap clears the cover instead of being wrapped.
        cover.setImageDrawable(bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap));
    }

    public String getTitle() {
        // Reads back from the text view, so an unset title comes back as an empty string.
        return title.getText().toString();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE also frees the entry's space in the list layout.
        view.setVisibility(View.GONE);
    }
}
