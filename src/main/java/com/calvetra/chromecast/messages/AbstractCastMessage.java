/*
 * Base of the messages sent to and from the Chromecast receiver. Each message holds a command
 * string and an optional typed payload, and is converted through one shared Gson instance. Its
 * registered deserializer turns incoming JSON back into the matching subclass. Equality uses
 * command and content together, so CAPTIONS_STATUS, which has no content, differs from
 * CAPTIONS_STATUS_ON.
 */
package com.calvetra.chromecast.messages;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

public abstract class AbstractCastMessage<Content> {
    /**
     * Matches the "command" field that Gson writes and that the deserializer reads.
     */
    public final static String COMMAND_KEY = "command";

    /**
     * The adapter is bound to AbstractCastMessage exactly, so only fromJson calls that ask for the
     * base class go through the deserializer.
     */
    public final static Gson GSON = new GsonBuilder()
            .registerTypeAdapter(AbstractCastMessage.class, new AbstractCastMessageDeserializer())
            .create();

    public final static BooleanMessage CAPTIONS_ON = new BooleanMessage("captions", true);
    public final static BooleanMessage CAPTIONS_OFF = new BooleanMessage("captions", false);
    /**
     * Has null content, so Gson leaves the content field out of its JSON.
     */
    public final static BooleanMessage CAPTIONS_STATUS = new BooleanMessage("captions_status");
    public final static BooleanMessage CAPTIONS_STATUS_ON = new BooleanMessage("captions_status", true);
    public final static BooleanMessage CAPTIONS_STATUS_OFF = new BooleanMessage("captions_status", false);

    public final static BooleanMessage SEEK_TO_LIVE = new BooleanMessage("seekToLive");
    public final static BooleanMessage GET_AUDIO_STATUS = new BooleanMessage("audioStatus");
    public final static BooleanMessage GET_SUBTITLES_STATUS = new BooleanMessage("subtitlesStatus");
    public final static BooleanMessage RESET_SUBTITLES = new BooleanMessage("resetSubtitles");

    private final String command;
    private final Content content;

    public AbstractCastMessage(String command) {
        this.command = command;
        this.content = null;
    }

    public AbstractCastMessage(String command, Content content) {
        this.command = command;
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes keeps a BooleanMessage from ever equalling another subclass that has
        // the same command and content.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractCastMessage<?> message = (AbstractCastMessage<?>) o;
        return Objects.equals(command, message.command) && Objects.equals(content, message.content);
    }

    public String getCommand() {
        return command;
    }

    public Content getContent() {
        return content;
    }

    public boolean hasContent() {
        return content != null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(command, content);
    }

    public String toJson() {
        // For example, CAPTIONS_ON gives {"command":"captions","content":true}. Static constants
        // are not serialized.
        return GSON.toJson(this);
    }
}
