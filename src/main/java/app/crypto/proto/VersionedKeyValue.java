/*
 * Lite protobuf message pairing an int version (field 1) with a byte-string key value (field 3).
 * Reads go through the getters, while clearVersion and setKeyValue are static helpers that change
 * the given message in place. newBuilder, parseFrom and the runtime's dynamicMethod all start from
 * the shared default instance registered in the static block.
 */
package app.crypto.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import java.util.Objects;

/**
 * A versioned key value.
 */
public final class VersionedKeyValue extends
        GeneratedMessageLite<VersionedKeyValue,
                VersionedKeyValue.Builder> implements
        MessageLiteOrBuilder {
    private VersionedKeyValue() {
        // Starts the bytes as ByteString.EMPTY rather than null, so getKeyValue on a fresh or
        // default message returns an empty value.
        keyValue_ = ByteString.EMPTY;
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public final int getVersion() {
        return version_;
    }

    public static void clearVersion(VersionedKeyValue message) {

        // Resets in place to 0, the value a fresh message holds; called on the shared default
        // instance it would change what every getDefaultInstance caller sees.
        message.version_ = 0;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private ByteString keyValue_;

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    public static void setKeyValue(
            VersionedKeyValue message, ByteString value) {
        // A null value throws NullPointerException before the assignment, so the field keeps its
        // previous bytes.
        Objects.requireNonNull(value);
        message.keyValue_ = value;

    }


    public static VersionedKeyValue.Builder newBuilder() {
        // createBuilder asks dynamicMethod for NEW_BUILDER, which constructs a Builder seeded from
        // the default instance.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Decodes the bytes into a new message using the default instance as template; malformed
        // input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionedKeyValue();
            }
            case NEW_BUILDER: {
                return new VersionedKeyValue.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {
                        "version_",
                        "keyValue_",
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<VersionedKeyValue> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedKeyValue>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final VersionedKeyValue DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VersionedKeyValue();
        // Runs after DEFAULT_INSTANCE is assigned, so the runtime gets a ready instance for
        // class-based lookups.
        GeneratedMessageLite.registerDefaultInstance(
                VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<VersionedKeyValue, Builder> implements
            MessageLiteOrBuilder {
        // Construct using VersionedKeyValue.newBuilder()
        public Builder() {
            // Seeds the builder from the default instance, so building with no changes yields
            // version 0 and an empty key value.
            super(VersionedKeyValue.getDefaultInstance());
        }


    }

    private static volatile Parser<VersionedKeyValue> PARSER;

}
