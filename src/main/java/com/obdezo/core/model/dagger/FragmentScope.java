package com.obdezo.core.model.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Tells dagger to construct the object once per Fragment
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope { }
