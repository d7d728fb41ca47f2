/*
 * Abstract base for n10.i_2 implementations whose fixed type code, set in the constructor, selects
 * how toString renders an instance. It answers d(Context) from the n10.h_2 instance for that
 * context, and it carries helpers that turn a HashMap into a Base64 string of Java object-stream
 * bytes and back.
 */
package app.media.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import app.ads2.aq0;
import app.ads2.pq0;
import app.ads2.vv0;

public abstract class SerializableHolder implements n10.i_2 {
    public final int type;

    public SerializableHolder(int delegateType) {
        this.type = delegateType;
    }

    @Override
    public boolean d(Context context) {
        n10.h_2 instance = n10.h_2.g(context);
        zz.p_2 query = instance.d;
        // Runs the instance's stored d query through its a and returns true only when the result
        // is non-empty.
        return !instance.a.d(query).isEmpty();
    }

    public abstract boolean isEligible(h2.c_2 candidate);

    public abstract Object handleResult(h2.j_2 result);

    public abstract void applyConfig(kf.j_2 config);

    public abstract void accept(Object value);

    public abstract aq0 getMetadata();

    public abstract vv0 getExtras();

    public abstract pq0 getPayload();

    public abstract HashMap getHashMap();

    public abstract jh.ad_2 getAdSource();

    // Type 0 describes the wrapped future, type 8 the Base64-serialized map.
    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // Only FutureDelegate may use type 0, because this cast throws for any other
                // subclass.
                return ((FutureDelegate)this).future.toString();

            case 8: return encodeHashMap(getHashMap());
        }
        return super.toString();
    }

    public static HashMap decodeHashMap(String str) {
        try {
            // Reverses encodeHashMap by Base64-decoding with flags 0 and reading one object. Null
            // or empty input returns null, and so do stream or class-loading failures, which are
            // logged. A stored object that is not a HashMap throws ClassCastException.
            if (!TextUtils.isEmpty(str)) {
                return (HashMap) new ObjectInputStream(
                        new ByteArrayInputStream(
                                Base64.decode(str.getBytes(), 0))).readObject();
            }
            return null;

        } catch (IOException | ClassNotFoundException e) {
            Log.d("", "decode object failure");
        }
        return null;
    }

    private static String encodeHashMap(HashMap hashMap) {
        try {
            // Returns null when serialization fails, for example when a key or value is not
            // Serializable.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

            objectOutputStream.writeObject(hashMap);
            objectOutputStream.close();
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        } catch (IOException e) {
        }
        return null;
    }
}
