package com.quaralio.library.ui.adapter.v7;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows are BaseViewHolders, as the library's binding layouts take it. */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
