package com.calvetra.chromecast.messages.tracks;

import java.util.Objects;

/**
 * An audio or subtitles track of the receiver's stream, as its status messages list it and its
 * set-track messages take it back. Two tracks are the same track when language and name match.
 */
public class Track {
    private final String id;
    private final String language;
    private final String name;

    public Track(String id, String language, String name) {
        this.id = id;
        this.language = language;
        this.name = name;
    }

    public Track(Track track) {
        this(track.id, track.language, track.name);
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Track)) return false;
        Track track = (Track) o;
        return Objects.equals(language, track.language) && Objects.equals(name, track.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, name);
    }

    @Override
    public String toString() {
        return "Track{id=" + id + ", language=" + language + ", name=" + name + '}';
    }
}
