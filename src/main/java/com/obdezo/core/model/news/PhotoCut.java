/*
 * Plain bean for one size of a news photo: an aspect ratio label, width and height as ints, and
 * three image sources (src, at2x, at3x). Unlike MediaItem and Thumbnail in this package, it is not
 * Parcelable.
 */
package com.obdezo.core.model.news;

/**
 * One cut (size) of a news photo.
 */
public class PhotoCut {

    /**
     * Kept as a label string; no ratio is computed from width and height here.
     */
    private String aspectRatio;
    private int width;
    private int height;
    private String src;
    private String at2x;
    private String at3x;

    public PhotoCut() {
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getAt2x() {
        return at2x;
    }

    public void setAt2x(String at2x) {
        this.at2x = at2x;
    }

    public String getAt3x() {
        return at3x;
    }

    public void setAt3x(String at3x) {
        this.at3x = at3x;
    }

}
