/*
 * Bundles a helper that invokes a composable function and then opens a group. It also holds a
 * bundle reader that rebuilds NamedEntries from a string and an Item list, and its event side only
 * checks the argument type.
 */
package animation;

import android.os.Bundle;

import bundles.ParcelableListUtils;

import callbacks.OpaqueValue;

import collect.ImmutableList;

import functions.TriFunction;

import listeners.ListenerSet;

import media.Bundleable;
import media.Item;

import runtime.ComposableLambda;
import runtime.ComposerImpl;

import media.source.NamedEntries;

public final class ComposeRepeatBlock implements ListenerSet.Event, Bundleable.Creator {
    public static void dispatchAndWrite(int i, TriFunction function, ComposableLambda composableLambda, ComposerImpl composerImpl, int i2) {
        // i is boxed as the third argument. The group opened next with key i2 is left open for the
        // caller to end.
        function.invoke(composableLambda, composerImpl, Integer.valueOf(i));
        composerImpl.startReplaceableGroup(i2);
    }

    @Override
    public final void invoke(Object obj) {
        ((OpaqueValue) obj).getClass();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Keys "1" and "0" come from base-36 conversion. A missing string falls back to the empty
        // string, and the Item list is turned into an array.
        return new NamedEntries(bundle.getString(Integer.toString(1, 36), ""), (Item[]) ParcelableListUtils.fromBundleList(Item.CREATOR, bundle.getParcelableArrayList(Integer.toString(0, 36)), (ImmutableList) ImmutableList.of()).toArray(new Item[0]));
    }
}
