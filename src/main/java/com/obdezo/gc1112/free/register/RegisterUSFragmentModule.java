package com.obdezo.gc1112.free.register;


import dagger.Binds;
import dagger.Module;

/**
 * The registration form's graph: the form is the view its presenter drives.
 */
@Module
public abstract class RegisterUSFragmentModule {

    @Binds
    abstract RegisterView bindView(RegisterUSFragment screen);
}
