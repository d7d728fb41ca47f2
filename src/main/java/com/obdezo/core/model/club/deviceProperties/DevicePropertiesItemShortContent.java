/*
 * Short content entry with a title drawn from three enum constants and an imageSrc URL that
 * DevicePropertiesDeserializer picks from the item's image cuts.
 */
package com.obdezo.core.model.club.deviceProperties;

public class DevicePropertiesItemShortContent extends DevicePropertiesItem {


    private String imageSrc;
    private ShortContentTitle title;

    public String getImageSrc() {
        return imageSrc;
    }

    public enum ShortContentTitle {
        tileBorder,
        videoTileBorder,
        backgroundImage
    }

    public ShortContentTitle getTitle() {
        return title;
    }

    /**
     * Package-private, so only code in this package, such as DevicePropertiesDeserializer, can set
     * the image URL.
     */
    void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public void setTitle(ShortContentTitle title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "DevicePropertiesItemShortContent{" +
                "title=" + title +
                ", imageSrc='" + imageSrc + '\'' +
                '}';
    }
}
