/*
 * Builds the default-tab list's presenter from two modules and sets it on the view. The builder
 * must be given both modules before build. Each inject then creates a presenter from three
 * bindings: the default-tab module's view, its initial-selection binding, and the context module's
 * Context.
 */
package com.obdezo.tv.settings.defaulttab;

import dagger.internal.Preconditions;

/**
 * The default-tab list's component (in Dagger's generated form): its module's bindings over the
 * context's; it injects the list view's presenter.
 */
public final class DefaultTabComponent {
    private final ContextModule contextModule;

    private final DefaultTabModule defaultTabModule;

    private DefaultTabComponent(ContextModule contextModule, DefaultTabModule defaultTabModule) {
        this.contextModule = contextModule;
        this.defaultTabModule = defaultTabModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is cached, so every call makes a new presenter, and injecting the same view twice
     * gives it two different presenters.
     */
    private DefaultTabPresenter defaultTabPresenter() {
        return new DefaultTabPresenter(defaultTabModule.provideView(),
                defaultTabModule.provideInitialSelectionListener(),
                contextModule.provideContext());
    }

    public void inject(DefaultTabView view) {
        view.setPresenter(defaultTabPresenter());
    }

    public static final class Builder {
        private ContextModule contextModule;

        private DefaultTabModule defaultTabModule;

        private Builder() {
        }

        public Builder contextModule(ContextModule contextModule) {
            // checkNotNull rejects a null module when it is passed in, rather than later at build
            // time.
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder defaultTabModule(DefaultTabModule defaultTabModule) {
            this.defaultTabModule = Preconditions.checkNotNull(defaultTabModule);
            return this;
        }

        /**
         * Throws when either module was never set, so no component can exist with a missing
         * module.
         */
        public DefaultTabComponent build() {
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
            Preconditions.checkBuilderRequirement(defaultTabModule, DefaultTabModule.class);
            return new DefaultTabComponent(contextModule, defaultTabModule);
        }
    }
}
