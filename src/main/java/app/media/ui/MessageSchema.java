/*
 * Schema for messages whose stored data is the unknown-field set plus, optionally, extensions.
 * Hash, equality and merge are computed from the unknown fields read out of each message through
 * UnknownFieldSchema. Whether extensions exist is decided once in the constructor from the default
 * instance and kept in hasExtensions, which hashing, size, equality and merge consult. New
 * messages come from the default instance's dynamicMethod with selector 4 when it is a
 * GeneratedMessage, and otherwise from a new builder.
 */
package app.media.ui;

public final class MessageSchema implements Schema {
    public final ProtoMessage defaultInstance;
    public final ExtensionSchema extensionSchema;
    public final boolean hasExtensions;
    public final UnknownFieldSchema unknownFields;

    public MessageSchema(UnknownFieldSchema unknownFields, ExtensionSchema extensionSchema, ProtoMessage defaultInstance) {
        this.unknownFields = unknownFields;
        // Checked against the default instance only, so one value holds for every message of this
        // schema.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final int computeHash(Object message) {
        UnknownFieldSchema unknownFields = this.unknownFields;
        // The hash starts from the unknown fields alone.
        int hashCode = unknownFields.hash(unknownFields.getFromMessage(message));
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }
        return hashCode;
    }

    @Override
    public final int getSerializedSize(Object message) {
        this.unknownFields.getFromMessage(message).getClass();
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }
        return 506991;
    }

    @Override
    public final GeneratedMessage newInstance() {
        ProtoMessage defaultInstance = this.defaultInstance;
        if (defaultInstance instanceof GeneratedMessage) {
            // Selector 4 of dynamicMethod creates a fresh empty message, as in the generated
            // message classes.
            return (GeneratedMessage) ((GeneratedMessage) defaultInstance).dynamicMethod(4, null);
        }
        // Other defaults yield a message through buildPartial on a new builder.
        return defaultInstance.newBuilder().buildPartial();
    }

    @Override
    public final boolean messagesEqual(Object message, Object other) {
        UnknownFieldSchema unknownFields = this.unknownFields;
        // Messages whose unknown-field sets differ by equals are unequal without any further
        // check.
        if (!unknownFields.getFromMessage(message).equals(unknownFields.getFromMessage(other))) {
            return false;
        }
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }
        return true;
    }

    @Override
    public final void makeImmutable(Object message) {
        this.unknownFields.makeImmutable(message);
        this.extensionSchema.makeImmutable(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        Class cls = SchemaUtil.messageClass;
        UnknownFieldSchema unknownFields = this.unknownFields;
        // The two unknown-field sets are merged and the result written back into message, so
        // message is changed in place and other is only read.
        unknownFields.setToMessage(message, unknownFields.merge(unknownFields.getFromMessage(message), unknownFields.getFromMessage(other)));
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(other);
            throw null;
        }
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final void writeTo(Object message, FieldWriter writer) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }
}
