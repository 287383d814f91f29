/*
 * Compile-time string constants shared by the code that parses the app's JSON assets and the code
 * that calls the geocode service.
 */
package com.dornevia.utiility;

public class Constants {
    // Keys of the entries in the JSON assets.
    public static final String title = "title";
    public static final String id = "id";
    public static final String picLink = "picLink";
    public static final String description = "description";

    // The app has no key for the geocode web service.
    public static final String GoogleMapKey = "";
}
