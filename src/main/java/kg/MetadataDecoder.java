/*
 * Base class for metadata decoders that passes a checked buffer on to the subclass's decodeBuffer.
 * It also gives a Base64 round trip for hash maps: toString for type 2 writes toHashMap through
 * Java serialization and Base64, and decodeHashMap reads such a string back.
 */
package kg;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.media3.common.Metadata;

import app.http.Assertions;

import d7.MetadataBuffer;

import dm.DecoderFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

public abstract class MetadataDecoder {
    public final int type;

    public abstract Metadata decodeBuffer(MetadataBuffer buffer, ByteBuffer byteBuffer);

    public abstract Object decodeSuspend(p8.Params params, Continuation continuation);

    public abstract HashMap toHashMap();
    public MetadataDecoder(int i){
        type = i;
    }

    public static DecoderFactory factory;

    /**
     * Returns null for a null or empty string, and also when decoding throws an IOException or
     * ClassNotFoundException. Flag 0 is Base64 DEFAULT, which matches what toString writes.
     */
    public static HashMap decodeHashMap(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                return (HashMap) new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str.getBytes(), 0))).readObject();
            }
        } catch (IOException | ClassNotFoundException unused) {
            Log.d("c", "decode object failure");
        }
        return null;
    }

    public Metadata decode(MetadataBuffer buffer) {
        ByteBuffer byteBuffer = buffer.data;
        byteBuffer.getClass();
        // Subclasses get a buffer positioned at 0 with a backing array at offset 0, so array
        // indices match buffer positions.
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(buffer, byteBuffer);
    }

    @Override
    public String toString() {
        // Only type 2 has a serialized form. If writing fails it returns null, and other types
        // fall back to Object.toString.
        switch (type) {
            case 2:
            String str = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(toHashMap());
                objectOutputStream.close();
                return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            } catch (IOException e) {
                return str;
            }    
        }    
        return super.toString();
    }
}
