package calvinia.videos.shaunthesheep.cartoon.data;

public class Cat {
    private int index;
    private String title;

    public Cat(int index, String title) {
        this.index = index;
        this.title = title;
    }

    /**
     * The number of this category's bundled video list, assets/cache<index>.json.
     */
    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }
}
