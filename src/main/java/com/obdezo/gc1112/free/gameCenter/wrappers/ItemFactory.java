package com.obdezo.gc1112.free.gameCenter.wrappers;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.GameCenterSectionDividerWrapper;

/**
 * Rows the game centre adds between its sections.
 */
public final class ItemFactory {

    private ItemFactory() {
    }

    public static class Factory {

        @Inject
        public Factory() {
        }

        /** The divider that follows a section which wants one. */
        public BindableItem<? extends BaseBinding> createDivider() {
            return new GameCenterSectionDividerWrapper();
        }
    }
}
