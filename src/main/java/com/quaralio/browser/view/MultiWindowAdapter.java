/*
 * Lists windows for a list view. It keeps its own copy of the windows, which updateData refreshes
 * from a given list. Pressing a row's close button removes that window from AlbumManager, reloads
 * the copy from AlbumManager, and then reports the old position to the DeleteListener if one is
 * set.
 */
package com.quaralio.browser.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralio.browser.AlbumController;
import com.quaralio.browser.AlbumManager;

import java.util.ArrayList;
import java.util.List;

/** The window list of the main screen: each window's title, with a button that closes it. */
public class MultiWindowAdapter extends BaseAdapter {
    public interface DeleteListener {
        /**
         * Receives the position the closed window had before it was removed.
         */
        void onDelete(int index);
    }

    private final Context context;
    private final List<AlbumController> data = new ArrayList<>();
    private DeleteListener deleteListener;

    public MultiWindowAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<AlbumController> list) {
        // Copies the entries, so later changes to the caller's list show only after the next call.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setDeleteListener(DeleteListener listener) {
        deleteListener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when a window before it is closed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is built on each call; convertView is not reused.
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText(data.get(position).getAlbumTitle());
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("×");
        // Keeps the close button from taking focus, so the row itself can still receive item
        // clicks.
        close.setFocusable(false);
        close.setOnClickListener(v -> {
            AlbumManager.remove(data.get(position));
            updateData(AlbumManager.getAll());
            // position is the removed row's former slot: closing row 2 of 4 reports 2 while the
            // list now holds 3 windows.
            if (deleteListener != null) deleteListener.onDelete(position);
        });
        row.addView(close);
        return row;
    }
}
