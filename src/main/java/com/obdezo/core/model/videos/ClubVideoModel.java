package com.obdezo.core.model.videos;

import com.obdezo.core.model.Keyword;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Read-only view of a club video, letting VideoModel be built from any implementation.
 */
public interface ClubVideoModel {
    String getBlurb ();
    DateTime getDate ();
    String getDuration();
    List<String> getFlags ();
    String getHeadline ();
    String getHqMediaPlaybackURL ();
    long getId();
    String getIdString();
    String getImageUrl ();
    String getImageUrl3x ();
    /**
     * @return a List of Keywords associated with this video if set; {@code null} otherwise.
     * @see VideoModel#setKeywords(List)
     */
    List<Keyword> getKeywords ();
    String getMediaPlaybackURL();
    String getType();
}
