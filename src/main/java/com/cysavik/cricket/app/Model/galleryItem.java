/*
 * Holds one picture's title and URL in public mutable fields, so every holder of the instance sees
 * the same values.
 */
package com.cysavik.cricket.app.Model;

/**
 * One gallery picture: its title and image URL, read directly through the public fields. Gson
 * also reads it from the offline cache, where the keys are "title" and "image".
 */
public class galleryItem {

    public String title;
    public String image;

    public galleryItem(String title, String image) {
        this.title = title;
        this.image = image;
    }
}
