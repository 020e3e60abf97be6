/*
 * Holds one entry of the about list: a title, a description, and a Type saying how the description
 * is meant to be treated.
 */
package calvinia.videos.shaunthesheep.cartoon.data;

public class About {
    public enum Type {
        TEXT, EMAIL, PHONE, URL
    }

    private String title;
    private String description;
    private Type type;

    /**
     * With no type given, the entry defaults to Type.TEXT.
     */
    public About(String title, String description) {
        this(title, description, Type.TEXT);
    }

    public About(String title, String description, Type type) {
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Type getType() {
        return type;
    }
}
