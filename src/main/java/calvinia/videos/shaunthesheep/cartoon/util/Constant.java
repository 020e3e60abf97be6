/*
 * Holds one mutable static wallpaper location string, null until some code assigns it.
 */
package calvinia.videos.shaunthesheep.cartoon.util;

public class Constant {

    public static String wallpaperLocation;
}
