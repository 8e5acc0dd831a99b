/*
 * An empty class, with no fields or methods, holding no data.
 */
package com.zalnenex.avatarmakerapp.model;

public class Image_data {
}
