/*
 * An abstract scroll listener that declares no members, so it changes none of the OnScrollListener
 * callbacks.
 */
package calvinia.videos.shaunthesheep.cartoon.util;

import android.support.v7.widget.RecyclerView;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
}
