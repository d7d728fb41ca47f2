/*
 * Callback that receives a MediaSource together with a Timeline.
 */
package app.ads2;

public interface MediaSourceListener {
    void notify(MediaSource mediaSource, Timeline data);
}
