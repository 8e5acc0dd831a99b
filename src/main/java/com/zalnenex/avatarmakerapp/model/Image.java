/*
 * Pairs a saved avatar's content Uri with an optional row id; the one-argument constructor leaves
 * the id unset, so getImageId returns 0 for an image built from a Uri alone.
 */
package com.zalnenex.avatarmakerapp.model;

import android.net.Uri;

/** A saved avatar: its content Uri and, from the media store, its row id. */
public class Image {

    private final Uri imageUri;
    private long imageId;

    public Image(Uri imageUri, long imageId) {
        this.imageUri = imageUri;
        this.imageId = imageId;
    }

    public Image(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public long getImageId() {
        return imageId;
    }
}
