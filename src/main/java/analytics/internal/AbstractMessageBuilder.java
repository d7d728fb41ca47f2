/*
 * Self-typed abstract base for message builders, cloneable, with no members.
 */
package analytics.internal;

public abstract class AbstractMessageBuilder<MessageType extends BaseLiteMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements MessageLiteOrBuilder, Cloneable {
}
