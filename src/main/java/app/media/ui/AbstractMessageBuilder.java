/*
 * Declares an empty generic builder base whose two type parameters refer to each other.
 */
package app.media.ui;

public abstract class AbstractMessageBuilder<MessageType extends AbstractLiteMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Cloneable, DefaultInstanceProvider {
}
