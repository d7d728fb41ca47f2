/*
 * Builder that passes its message to ProtoBuilderBase and adds nothing further.
 */
package app.media.ui;

public final class ProtoMessageBuilder extends ProtoBuilderBase implements DefaultInstanceProvider {

    public ProtoMessageBuilder(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }

}
