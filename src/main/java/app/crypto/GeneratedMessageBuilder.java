/*
 * Builds a message by copy-on-write: instance is edited in place until buildPartialValue freezes
 * it through its schema and sets isBuilt. The next change first calls ensureMutable, which merges
 * the frozen instance into a fresh one, so a message already handed out is not altered. Callers
 * that change instance directly must repeat the isBuilt check and reset the flag themselves.
 */
package app.crypto;

import java.io.IOException;

public class GeneratedMessageBuilder<MessageType extends MessageLite<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    public final MessageLite defaultInstance;
    public MessageLite instance;
    public boolean isBuilt;

    public GeneratedMessageBuilder(MessageType messagetype) {
        this.defaultInstance = messagetype;
        // Code 4 asks the message type for a fresh instance, as ConfigMessage does.
        this.instance = (MessageLite) messagetype.newMessageInstance(4);
        this.isBuilt = false;
    }

    public static final void mergeMessages(MessageLite messageLite, MessageLite messageLite2) {
        SeekMapChild.INSTANCE.schemaFor(messageLite.getClass()).mergeFrom(messageLite, messageLite2);
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public final void mergeFrom(MessageLite messageLite) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        mergeMessages(this.instance, messageLite);
    }

    @Override
    public final Object clone() {
        // The copy starts from code 5 of the default and merges in the current contents, freezing
        // this builder's instance along the way.
        GeneratedMessageBuilder newBuilder = (GeneratedMessageBuilder) this.defaultInstance.newMessageInstance(5);
        newBuilder.mergeFrom(buildPartialValue());
        return newBuilder;
    }

    /**
     * Parses the first i bytes of bArr into the current instance; an index error becomes the
     * truncated-message exception, and IOException is wrapped in RuntimeException.
     */
    public final void mergeFromBytes(byte[] bArr, int i, EffectsKt extensionRegistryLite) {
        try {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            SeekMapChild.INSTANCE.schemaFor(this.instance.getClass()).parseInto(this.instance, bArr, 0, i, new CodedInputReader(extensionRegistryLite));
        } catch (SeekTable e) {
            throw sneakyThrow(e);
        } catch (IndexOutOfBoundsException unused) {
            throw sneakyThrow(SeekTable.truncatedMessage());
        } catch (IOException e2) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e2);
        }
    }

    public final MessageType buildPartial() {
        MessageType m = buildPartialValue();
        // Throws UninitializedMessageException when the frozen message reports that it is not
        // initialized.
        if (m.isInitialized()) {
            return m;
        }
        throw new UninitializedMessageException(m);
    }

    public final MessageType buildPartialValue() {
        if (this.isBuilt) {
            return (MessageType) this.instance;
        }
        MessageLite messageLite = this.instance;
        SeekMapChild.INSTANCE.schemaFor(messageLite.getClass()).makeImmutable(messageLite);
        this.isBuilt = true;
        return (MessageType) this.instance;
    }

    public final void ensureMutable() {
        // Does not clear isBuilt; callers do that after calling it.
        MessageLite newMessageInstance = (MessageLite) this.instance.newMessageInstance(4);
        mergeMessages(newMessageInstance, this.instance);
        this.instance = newMessageInstance;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
