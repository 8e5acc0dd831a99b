/*
 * Mutable value object for one selectable avatar item: an int id, a category string, and four ints
 * that callers fill with drawable resource ids for the thumbnail, main image, and back and front
 * effect layers. Every field has a plain getter and setter with no check, so any int, including 0,
 * is stored as given.
 */
package com.zalnenex.avatarmakerapp.model;

public class AvatarModel {

    int  id;
    String faceCategory;
    int thumbImage;
    int img;
    int imgBackEffect;
    int imgFrontEffect;

    /**
     * Argument order is thumbImage, img, imgBackEffect, imgFrontEffect; all four are bare ints, so
     * a swapped pair still compiles and puts a drawable in the wrong layer.
     */
    public AvatarModel(int id, String faceCategory, int thumbImage, int img, int imgBackEffect, int imgFrontEffect) {
        this.id = id;
        this.faceCategory = faceCategory;
        this.thumbImage = thumbImage;
        this.img = img;
        this.imgBackEffect = imgBackEffect;
        this.imgFrontEffect = imgFrontEffect;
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

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getImgBackEffect() {
        return imgBackEffect;
    }

    public void setImgBackEffect(int imgBackEffect) {
        this.imgBackEffect = imgBackEffect;
    }

    public int getImgFrontEffect() {
        return imgFrontEffect;
    }

    public void setImgFrontEffect(int imgFrontEffect) {
        this.imgFrontEffect = imgFrontEffect;
    }

    public int getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(int thumbImage) {
        this.thumbImage = thumbImage;
    }

    /**
     * Prints resource ids as raw ints, not as resource names.
     */
    @Override
    public String toString() {
        return "AvatarModel{" +
                "id=" + id +
                ", faceCategory='" + faceCategory + '\'' +
                ", thumbImage=" + thumbImage +
                ", img=" + img +
                ", imgBackEffect=" + imgBackEffect +
                ", imgFrontEffect=" + imgFrontEffect +
                '}';
    }
}
