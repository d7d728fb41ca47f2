package com.obdezo.core.scores;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

/**
 * The base of a scoreboard row's holder: it binds a row's model and may hold a subscription (its
 * clock) that the list's presenter disposes with the list.
 */
public abstract class PressureLayoutHelper<VM extends ScoreItemViewModel> extends RecyclerView.ViewHolder {

    protected Disposable disposable;

    protected PressureLayoutHelper(View itemView) {
        super(itemView);
    }

    public abstract void bind(VM viewModel);

    public boolean hasDisposable() {
        return disposable != null;
    }

    public Disposable getDisposable() {
        return disposable;
    }
}
