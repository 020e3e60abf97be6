/*
 * Holds the views of one video card, looked up once in the constructor, and offers cleanup to
 * release the cover image when the card is recycled.
 */
package calvinia.videos.shaunthesheep.cartoon.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import calvinia.videos.shaunthesheep.cartoon.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    ImageView VideoCover;
    ImageButton ShareImage;
    CardView cardView;

    VideoViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.title);
        VideoCover = (ImageView) itemView.findViewById(R.id.VideoCover);
        ShareImage = (ImageButton) itemView.findViewById(R.id.imageshare);
        // The item view is inflated without being attached to its parent, so getRootView returns
        // the item view itself; the layout's root must therefore be a CardView.
        cardView = (CardView) itemView.getRootView();
    }

    /**
     * Cancels any pending Picasso load into the cover and clears its drawable, so a reused card
     * shows no stale image; exceptions are ignored.
     */
    public void cleanup(){
        try {
            Picasso.with(VideoCover.getContext()).cancelRequest(VideoCover);
            VideoCover.setImageDrawable(null);
       }catch (Exception e){}
    }
}
