package app.ads2;

import android.os.IInterface;

import java.util.ArrayList;

/**
 * Binder interface exposing a list of items and a name.
 */
public interface InfoService extends IInterface {
    ArrayList getItems();
    String getName();
}
