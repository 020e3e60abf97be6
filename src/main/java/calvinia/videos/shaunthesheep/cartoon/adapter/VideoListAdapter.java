/*
 * Lists videos as cards in a RecyclerView, one Wallpaper item per card, with VideoViewHolder
 * supplying the title, cover image, share button and card. Binding sizes the cover and spaces the
 * card from the dp values given to the constructor, loads the cover with Picasso, and attaches two
 * click handlers. The share button sends a fixed text. Tapping the card opens VideoLoadingActivity
 * with the video's URL and title when a network is active, or shows a "No Connection" dialog
 * otherwise. onViewRecycled calls the holder's cleanup, which stops the pending image load.
 */
package calvinia.videos.shaunthesheep.cartoon.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kogitune.activity_transition.ActivityTransitionLauncher;
import com.squareup.picasso.Picasso;

import java.util.List;

import calvinia.videos.shaunthesheep.cartoon.R;
import calvinia.videos.shaunthesheep.cartoon.activity.VideoLoadingActivity;
import calvinia.videos.shaunthesheep.cartoon.data.Wallpaper;

public class VideoListAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    private FragmentActivity activity;
    private final List<Wallpaper> wallpaperList;
    /**
     * These sizes are kept in dp; every use converts them through DpToPx against the card's
     * resources.
     */
    private int ImageWidth, ImageHeight, ImageMargin, ImagePaddingContent;

    public VideoListAdapter(FragmentActivity activity, List<Wallpaper> wallpaperList, int ImageWidthDp, int ImageHeightDp, int ImageMarginDp, int ImagePaddingContentDp) {
        this.activity = activity;
        this.wallpaperList = wallpaperList;
        this.ImageWidth = ImageWidthDp;
        this.ImageHeight = ImageHeightDp;
        this.ImageMargin = ImageMarginDp;
        this.ImagePaddingContent = ImagePaddingContentDp;
    }

    /**
     * Converts dp to pixels with the density of the given view's resources, truncating the float
     * result, e.g. 100 dp at density 2.625 gives 262.5, so 262 px.
     */
    private int DpToPx(int dp, View v) {
        Resources r = v.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_card_view, parent, false);
        return new VideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder videoViewHolder, final int position) {
        // position is captured as final, so the click handlers below act on the item that held
        // this position when the card was bound.
        videoViewHolder.title.setText(wallpaperList.get(position).getName());
        // Writing the layout params directly has no visible effect until the requestLayout call
        // below triggers a new measure pass.
        videoViewHolder.VideoCover.getLayoutParams().width = DpToPx(ImageWidth, videoViewHolder.cardView);
        videoViewHolder.VideoCover.getLayoutParams().height = DpToPx(ImageHeight, videoViewHolder.cardView);
        videoViewHolder.VideoCover.requestLayout();

        videoViewHolder.ShareImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any exception from starting the share is swallowed, so if no app handles the
                // intent the tap simply does nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, "Hi take a look at this video :\n https://play.google.com/store/apps/details?id=calvinia.videos.shaunthesheep.cartoon");
                    intent.setType("text/plain");
                    // started from the application context, so it needs its own task
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.getApplication().getApplicationContext().startActivity(intent);
                    Log.d("BTNS","Share");
                }catch (Exception e){}
            }
        });

        videoViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // This checks only that some network is reported active; it does not test
                    // whether the internet is reachable.
                    if(isNetworkConnected()) {
                        Intent sendIntent = new Intent(activity.getBaseContext(), VideoLoadingActivity.class);
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra("calvinia.mashbe.ru.EXTRA_URL_VIDEO", wallpaperList.get(position).getYoutubeUrl());
                        sendIntent.putExtra("calvinia.mashbe.ru.EXTRA_TITLE_VIDEO", wallpaperList.get(position).getName());
                        sendIntent.setType("text/plain");
                        // NO_HISTORY keeps the loading activity out of the back stack once the
                        // user leaves it.
                        sendIntent.setFlags(sendIntent.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);
                        // The title view is passed as the view the transition animates from.
                        ActivityTransitionLauncher.with(activity).from(videoViewHolder.title).launch(sendIntent);
                        ActivityTransitionLauncher.with(activity).launch(sendIntent);
                    }
                    else{
                        // Without a network, a dialog whose only button dismisses it is shown
                        // instead of launching anything.
                        AlertDialog.Builder b = new AlertDialog.Builder(activity);
                        b.setTitle("No Connection");
                        b.setMessage("You are not connected to the internet!");
                        b.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        b.create().show();
                    }
                } catch (Exception e) {}
                // Runs after either branch, whether or not the launch succeeded.
                Log.d("BTNS", "Play");
            }
        });

        // Padding is applied on the left, top and right only; the bottom padding is 0.
        videoViewHolder.cardView.setContentPadding(
                DpToPx(ImagePaddingContent, videoViewHolder.cardView),
                DpToPx(ImagePaddingContent, videoViewHolder.cardView),
                DpToPx(ImagePaddingContent, videoViewHolder.cardView),
                0
        );
        // The cast works because RecyclerView gives its children RecyclerView.LayoutParams, which
        // extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) videoViewHolder.cardView.getLayoutParams();
        layoutParams.setMargins(
                DpToPx(ImageMargin, videoViewHolder.cardView),
                DpToPx(ImageMargin, videoViewHolder.cardView),
                DpToPx(ImageMargin, videoViewHolder.cardView),
                DpToPx(ImageMargin, videoViewHolder.cardView));
        videoViewHolder.cardView.requestLayout();

        // fit() scales the image to the ImageView's measured size, so the cover is sized above
        // before loading; the placeholder shows until the image arrives.
        Picasso.with(activity.getBaseContext()).load(wallpaperList.get(position).getFileName()).placeholder(R.drawable.progress_animation).fit().into(videoViewHolder.VideoCover);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return wallpaperList == null ? 0 : wallpaperList.size();
    }

    @Override
    public void onViewRecycled(VideoViewHolder holder) {
        holder.cleanup();
    }

    private boolean isNetworkConnected() {
        // getActiveNetworkInfo returns null when no default network is active.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

}
