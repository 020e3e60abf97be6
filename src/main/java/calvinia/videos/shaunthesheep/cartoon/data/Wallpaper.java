/*
 * Immutable record of one video item. The constructor sets its category name, category thumbnail
 * drawable resource, file name, display name and YouTube URL once, and getters read them back.
 */
package calvinia.videos.shaunthesheep.cartoon.data;

import android.support.annotation.DrawableRes;

public class Wallpaper {
    private String category;
    private int categoryThumbnail;
    private String fileName;
    private String YoutubeUrl;
    private String Name;

    /**
     * Name comes before YoutubeUrl in the parameter list. Both are Strings, so swapping them at a
     * call site still compiles and quietly stores the wrong values.
     */
    public Wallpaper(String category, @DrawableRes int categoryThumbnail, String fileName, String Name, String YoutubeUrl) {
        this.category = category;
        this.categoryThumbnail = categoryThumbnail;
        this.fileName = fileName;
        this.YoutubeUrl = YoutubeUrl;
        this.Name = Name;
    }

    /**
     * This wallpaper's category.
     */
    public String getCategory() {
        return category;
    }

    @DrawableRes
    public int getCategoryThumbnail() {
        return categoryThumbnail;
    }

    public String getFileName() {
        return fileName;
    }

    public String getYoutubeUrl() {
        return YoutubeUrl;
    }

    public String getName() {
        return Name;
    }
}
