package com.obdezo.gc1112.free.playoffs.dagger.modules;

import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.BracketFragment;

import dagger.Binds;
import dagger.Module;

import unnamed.BracketView;

/**
 * The bracket's bindings: its presenter (BracketPresenter) sees the fragment as its BracketView.
 */
@Module
public abstract class BracketFragmentModule {

    @Binds
    abstract BracketView bindBracketView(BracketFragment fragment);
}
