/*
 * Lite protobuf message with a single int IV size at field number 1 and a getter for it.
 * dynamicMethod answers the runtime's requests for new instances, builders, schema info, the
 * default instance and the parser. The static block must create and register DEFAULT_INSTANCE on
 * class load, because the builder, parser and schema paths all start from it.
 */
package app.crypto.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

/**
 * Params holding an IV size.
 */
public final class IvSizeParamsLite extends
    GeneratedMessageLite<IvSizeParamsLite,
        IvSizeParamsLite.Builder> implements
    MessageLiteOrBuilder {
    private IvSizeParamsLite() {
    }

    public static final int IV_SIZE_FIELD_NUMBER = 1;
    /**
     * Backing int for the IV size; it starts at 0, so the default instance reports 0.
     */
    private int ivSize_;

    public final int getIvSize() {
        return ivSize_;
    }

    public static IvSizeParamsLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IvSizeParamsLite();
            }
            case NEW_BUILDER: {
                return new IvSizeParamsLite.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Names the backing field so the runtime can fill ivSize_ reflectively when
                // parsing and read it when serializing.
                Object[] objects = {
                    "ivSize_",
                };
                String info =
                    "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IvSizeParamsLite> parser =
                    PARSER;
                // The first null check skips the lock once a parser exists; the second, inside the
                // lock, stops two threads from each installing a parser.
                if (parser == null) {
                    synchronized (IvSizeParamsLite.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<IvSizeParamsLite>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns 1 (initialized) unconditionally, because nothing here is required.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final IvSizeParamsLite DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new IvSizeParamsLite();
        // Comes after the assignment above so the runtime is handed a non-null default for this
        // class.
        GeneratedMessageLite.registerDefaultInstance(
            IvSizeParamsLite.class, DEFAULT_INSTANCE);
    }


    public static final class Builder extends
        GeneratedMessageLite.Builder<IvSizeParamsLite, Builder> implements
        MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {

            super(defaultInstance);
        }


    }

    private static volatile Parser<IvSizeParamsLite> PARSER;

}
