/*
 * Lists the kinds of video source: unknown, HLS or plain file.
 */
package com.fentatia.player;

public enum VideoType {
    UNKNOWN, HLS, VIDEO_FILE
}
