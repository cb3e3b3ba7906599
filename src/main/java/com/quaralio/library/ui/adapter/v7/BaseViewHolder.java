package com.quaralio.library.ui.adapter.v7;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's holder, as the library's binding layouts take it (R.layout.include_loading). */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
