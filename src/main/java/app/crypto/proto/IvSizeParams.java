/*
 * Protocol Buffers lite message that carries one int IV size under field number 1, read through
 * getIvSize. The protobuf runtime reaches instance creation, builders, schema info and parsing
 * through dynamicMethod, and those paths rely on the shared default instance that the static block
 * creates and registers when the class loads.
 */
package app.crypto.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

/**
 * Params holding an IV size.
 */
public final class IvSizeParams extends
    GeneratedMessageLite<IvSizeParams,
        IvSizeParams.Builder> implements
    MessageLiteOrBuilder {
    private IvSizeParams() {
    }

    public static final int IV_SIZE_FIELD_NUMBER = 1;
    private int ivSize_;

    public final int getIvSize() {
        return ivSize_;
    }

    public static IvSizeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // The GeneratedMessageLite runtime calls this once per operation; any operation not
        // matched below falls through to UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IvSizeParams();
            }
            case NEW_BUILDER: {
                return new IvSizeParams.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Java field name the runtime binds to the schema, so it can read and write
                // ivSize_ by name.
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
                Parser<IvSizeParams> parser =
                    PARSER;
                // Double-checked lazy creation: the volatile PARSER is read without a lock, then
                // re-read under the class lock so racing threads share one parser.
                if (parser == null) {
                    synchronized (IvSizeParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<IvSizeParams>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized (1) since no field is required; the SET case below
                // has nothing to store.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final IvSizeParams DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new IvSizeParams();
        GeneratedMessageLite.registerDefaultInstance(
            IvSizeParams.class, DEFAULT_INSTANCE);
    }


    public static final class Builder extends
        GeneratedMessageLite.Builder<IvSizeParams, Builder> implements
        MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {

            super(defaultInstance);
        }


    }

    private static volatile Parser<IvSizeParams> PARSER;

}
