/*
 * Base for store links: subclasses build a store URI from a package name, which callers may
 * override and which otherwise comes from the Context.
 */
package calvinia.videos.shaunthesheep.cartoon.apprater;

import android.content.Context;
import android.net.Uri;

public abstract class Market {
    /**
     * Static, so one override applies to every Market subclass and instance at once.
     */
    protected static String packageName;

    /**
     * Allow the user to optionally override the package name.
     */
    public void overridePackageName(String packageName) {
        Market.packageName = packageName;
    }

    protected static String getPackageName(Context context) {
        // A null override falls back to the running app's own package name.
        return (packageName != null) ? packageName : context.getPackageName();
    }

    protected abstract Uri getMarketURI(Context context);

}
