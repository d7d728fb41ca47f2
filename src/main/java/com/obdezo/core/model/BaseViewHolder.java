package com.obdezo.core.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base class for {@link androidx.recyclerview.widget.RecyclerView.ViewHolder} subclasses
 * that binds the holder's views with ButterKnife.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Binding happens in the base constructor, so subclass fields annotated for ButterKnife are
     * already populated when the subclass constructor body runs.
     */
    public BaseViewHolder(final View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
