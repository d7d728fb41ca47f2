/*
 * Groups small helpers with a bundle reader that rebuilds a TrackGroupArray from a parcelable
 * list. It also serves as a listener event whose only effect is a type check.
 */
package animation;

import android.os.Bundle;

import bundles.ParcelableListUtils;

import callbacks.OpaqueValue;

import collect.ImmutableList;

import java.util.List;

import listeners.ListenerSet;

import media.Bundleable;

import runtime.ComposerImpl;

import media.source.NamedEntries;
import media.source.TrackGroupArray;

public final class ComposeGroupEnder implements ListenerSet.Event, Bundleable.Creator {
    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static void writeBooleans(ComposerImpl composerImpl, boolean z, boolean z2, boolean z3, boolean z4) {
        // The four changed calls run in this order and their results are dropped, so only the
        // calls themselves take effect.
        composerImpl.changed(z);
        composerImpl.changed(z2);
        composerImpl.changed(z3);
        composerImpl.changed(z4);
    }

    /**
     * The cast checks the argument type: a non-OpaqueValue throws ClassCastException, and null
     * throws NullPointerException from getClass.
     */
    @Override
    public final void invoke(Object obj) {
        ((OpaqueValue) obj).getClass();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // The key Integer.toString(0, 36) is the string "0". An empty list is passed as the
        // fallback, and the result is turned into an array for the constructor.
        List list = ParcelableListUtils.fromBundleList(NamedEntries.CREATOR, bundle.getParcelableArrayList(Integer.toString(0, 36)), (ImmutableList) ImmutableList.of());
        Object empty = TrackGroupArray.EMPTY;
        return new TrackGroupArray((NamedEntries[]) list.toArray(new NamedEntries[0]));
    }
}
