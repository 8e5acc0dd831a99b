/*
 * Mutable value object for one hair choice, shaped like AvatarModel but with the main image split
 * into a back and a front hair layer, each with its own effect layer. Apart from id and category,
 * every field is an int resource id stored as given, behind getters and setters that check
 * nothing.
 */
package com.zalnenex.avatarmakerapp.model;

public class HairModel {

    int  id;
    String faceCategory;
    int thumbImage;
    int imgHairBack;
    int imgHairBackEffect;
    int imgHairFront;
    int imgHairFrontEffect;

    /**
     * Seven positional arguments with five bare ints after the category; the order is thumbnail,
     * back, back effect, front, front effect, so passing the front drawable where the back effect
     * goes compiles and fills the wrong slot.
     */
    public HairModel(int id, String faceCategory, int thumbImage, int imgHairBack, int imgHairBackEffect, int imgHairFront, int imgHairFrontEffect) {
        this.id = id;
        this.faceCategory = faceCategory;
        this.thumbImage = thumbImage;
        this.imgHairBack = imgHairBack;
        this.imgHairBackEffect = imgHairBackEffect;
        this.imgHairFront = imgHairFront;
        this.imgHairFrontEffect = imgHairFrontEffect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFaceCategory() {
        return faceCategory;
    }

    public void setFaceCategory(String faceCategory) {
        this.faceCategory = faceCategory;
    }

    public int getImgHairBack() {
        return imgHairBack;
    }

    public void setImgHairBack(int imgHairBack) {
        this.imgHairBack = imgHairBack;
    }

    public int getImgHairBackEffect() {
        return imgHairBackEffect;
    }

    public void setImgHairBackEffect(int imgHairBackEffect) {
        this.imgHairBackEffect = imgHairBackEffect;
    }

    public int getImgHairFront() {
        return imgHairFront;
    }

    public void setImgHairFront(int imgHairFront) {
        this.imgHairFront = imgHairFront;
    }

    public int getImgHairFrontEffect() {
        return imgHairFrontEffect;
    }

    public void setImgHairFrontEffect(int imgHairFrontEffect) {
        this.imgHairFrontEffect = imgHairFrontEffect;
    }

    public int getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(int thumbImage) {
        this.thumbImage = thumbImage;
    }

    /**
     * Lists all seven fields as raw ints, which makes two models easy to compare side by side in a
     * log.
     */
    @Override
    public String toString() {
        return "HairModel{" +
                "id=" + id +
                ", faceCategory='" + faceCategory + '\'' +
                ", thumbImage=" + thumbImage +
                ", imgHairBack=" + imgHairBack +
                ", imgHairBackEffect=" + imgHairBackEffect +
                ", imgHairFront=" + imgHairFront +
                ", imgHairFrontEffect=" + imgHairFrontEffect +
                '}';
    }
}
