/*
 * Adds no behaviour to GridLayoutManager: the constructor hands the context and span count
 * straight to the parent.
 */
package calvinia.videos.shaunthesheep.cartoon.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
