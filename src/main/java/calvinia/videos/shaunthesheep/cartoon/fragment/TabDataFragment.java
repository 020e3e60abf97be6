/*
 * Shows one category's videos in a grid. setCat stores the category both in a field and in the
 * fragment arguments, and onCreate rebuilds it from those arguments when the field is empty.
 * onCreateView reads the asset "cache<index>.json", parses its "items" array into Wallpaper
 * objects, and posts to the main thread a step that fits the grid's column count and item sizes to
 * the screen width and attaches a VideoListAdapter. onDestroyView closes whichever stream fields
 * are set, cancels callCurrent and detaches the adapter.
 */
package calvinia.videos.shaunthesheep.cartoon.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import calvinia.videos.shaunthesheep.cartoon.R;
import calvinia.videos.shaunthesheep.cartoon.adapter.AllDataAdapter;
import calvinia.videos.shaunthesheep.cartoon.adapter.MyGridLayoutManager;
import calvinia.videos.shaunthesheep.cartoon.adapter.VideoListAdapter;
import calvinia.videos.shaunthesheep.cartoon.data.Cat;
import calvinia.videos.shaunthesheep.cartoon.data.Wallpaper;
import calvinia.videos.shaunthesheep.cartoon.databinding.FragmentTabbedBinding;
import calvinia.videos.shaunthesheep.cartoon.util.EndlessRecyclerViewScrollListener;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabDataFragment extends Fragment
{
    private FragmentTabbedBinding binding;
    private List<Wallpaper> wallpaperList;
    private List<Wallpaper> wallpaperListFull;
    private Cat cat;
    private DrawerLayout drawer;
    /**
     * Page size for LoadNextDataVideos; Fullsize is set to the parsed item count and bounds the
     * indices it copies.
     */
    private int Loadby = 2;
    private int Fullsize = 0;
    private int curSize;
    private Handler mHandler;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * post derives a per-call client from this one with newBuilder, which in OkHttp shares this
     * client's connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");

    private boolean destroying=false;
     AllDataAdapter MyAdapter;
     Call callCurrent;
    FileInputStream fisFromCachedFilename;
    InputStreamReader inputStreamBackup;
    InputStream isFromRow;

    public Cat getCat() {
        return cat;
    }

    public void setCat(Cat cat) {
        this.cat = cat;
        // kept in the arguments too, which the system hands back to a fragment it recreates
        Bundle args = new Bundle();
        args.putInt("cat_index", cat.getIndex());
        args.putString("cat_title", cat.getTitle());
        setArguments(args);
    }
    public void SetList(List<Wallpaper> lw){
    }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container,
                          Bundle savedInstanceState) {

     // Keeps this instance and its fields across activity recreation on configuration changes,
     // while the view is rebuilt each time.
     setRetainInstance(true);
     // Bound to the main looper so the view work posted in parseAndSetVideos runs on the UI thread
     // whatever thread parsed the JSON.
     mHandler = new Handler( Looper.getMainLooper());
     destroying = false;
     binding = FragmentTabbedBinding.inflate(inflater, container, false);

     try
     {
         // A null cat or any other exception here is only logged; the view is still returned, with
         // an empty grid.
         LoadVideos((getCat().getIndex()));
     }
     catch (Exception e)
     {
         Log.d("EEEEE",""+e.getMessage());
     }



     return binding.getRoot();
 }
 boolean isFromCache(Response res)
 {
     // OkHttp leaves networkResponse null when the response was served entirely from its cache.
     return (res.networkResponse() == null);
 }
    private void setAdapter(List<Wallpaper> lw)
    {

        try
        {
            //densities
            DisplayMetrics metrics = binding.getRoot().getResources().getDisplayMetrics();

            // Dimensions come back in pixels; dividing by density gives dp, and the int cast
            // truncates.
            int ImageWidthDp = (int) (binding.getRoot().getResources().getDimension(R.dimen.video_width)/ metrics.density);
            int ImageHeightDp = (int)(binding.getRoot().getResources().getDimension(R.dimen.video_height)/ metrics.density);
            int ImageMarginDp = (int) (binding.getRoot().getResources().getDimension(R.dimen.video_margin)/ metrics.density);
            int ImagePaddingContentDp = (int) (binding.getRoot().getResources().getDimension(R.dimen.video_padding)/ metrics.density);

            //the real size of our scene
            float dpWidth = metrics.widthPixels / metrics.density;



            int VideoTotalWidth=ImageWidthDp+(ImageMarginDp*2)+(ImagePaddingContentDp*2);

            // number of columns; round up and scale the items down when at least half a column is left
            double NbrVideos = (dpWidth/VideoTotalWidth);
            // Example: a 116dp item (100 image, 2×4 margin, 2×4 padding) on a 411dp screen gives
            // 3.54, fraction 0.54, so 4 columns, newWidth 102 and ratio 1.02. The image becomes
            // 102dp, while margin and padding stay 4 after truncation. On a 360dp screen, 3.10
            // keeps 3 columns unscaled.
            double fraction= NbrVideos%1;
            int videoColumns = (int)NbrVideos;
            if (fraction>=0.5&&videoColumns>0){
                videoColumns++;
                double newWidth = (int)(dpWidth/videoColumns);
                double ratio = (newWidth/ImageWidthDp);
                ImageWidthDp = (int)(ImageWidthDp*ratio);
                ImageHeightDp = (int)(ImageHeightDp*ratio);
                ImageMarginDp = (int)(ImageMarginDp*ratio);
                ImagePaddingContentDp = (int)(ImagePaddingContentDp*ratio);
            }
            else if(videoColumns<=0){
                videoColumns=1;
            }

            GridLayoutManager gridManager = new MyGridLayoutManager(getContext(),videoColumns );
            binding.recView.setLayoutManager(gridManager);
            binding.recView.setAdapter(new VideoListAdapter(getActivity(),lw,ImageWidthDp,ImageHeightDp,ImageMarginDp,ImagePaddingContentDp));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }



    }
    /**
     * Appends page offset of the full list, e.g. offset 3 with Loadby 2 copies indices 6 and 7,
     * skipping any index at or past Fullsize. Exceptions inside, such as from a list not yet set,
     * are swallowed, so callers never see one despite the throws clause.
     */
    public void LoadNextDataVideos(int offset) throws Exception{
        try {
        for (int i = 0; i<Loadby;i++) {
            int index = i+(Loadby*offset) ;
            if (Fullsize>index) {
                wallpaperList.add(wallpaperListFull.get(index));
            }
        }
            Log.d("AAAA","Current Size="+wallpaperList.size());
        }
        catch (Exception erst){

        }


    }
    /**
     * Sends a GET, since the builder sets no method or body, and accepts a cached answer up to 12
     * hours stale. The derived client has a 5 MiB disk cache under "cachedir" and a 10 second read
     * timeout. The returned Call lets the request be cancelled.
     */
    private Call post(String url, String json, Callback callback)
    {
        Request request = new Request.Builder()
            .cacheControl(new CacheControl.Builder().maxStale(12, TimeUnit.HOURS).build())
            .url(url)
                .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8")
            .build();
        File httpCacheDirectory = new File(getContext().getCacheDir(), "cachedir");
        int cacheSize = 5 * 1024 * 1024; // 5 MiB
        Cache cache = new Cache(httpCacheDirectory, cacheSize);

        Call call = client.newBuilder()
                .cache(cache).readTimeout(10000, TimeUnit.MILLISECONDS).build().newCall(request);
        // Asynchronous: OkHttp invokes the callback on its own background thread.
        call.enqueue(callback);

        return call;
    }

    /**
     * Only the bundled asset for this index is used; a null result leaves the grid without an
     * adapter, and saveCache false means nothing is written back.
     */
    private void LoadVideos(int index) throws Exception
    {
        final List<Wallpaper> lw = new ArrayList<Wallpaper>();
        Log.d("UUUURL","LodingVideos");

        String Result=loadFromBackup(index);
         if(Result!=null)
         {
            parseAndSetVideos(Result,false,index,lw);

         }


    }

    /**
     * Each item needs string fields "titre", "code", "id" and "cover". A missing key throws
     * JSONException, caught below, which drops the whole list without setting an adapter. A
     * non-string value throws ClassCastException, which reaches LoadVideos' caller.
     */
    private void parseAndSetVideos(final String Result,final boolean saveCache,final int idx,final List<Wallpaper> lw)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(Result);
            JSONArray Videos = (JSONArray)jsonObject.get("items");
            for(int i=0; i<Videos.length(); i++)
            {
                JSONObject video = Videos.getJSONObject(i);
                String VideoTitle = (String)video.get("titre");
                String VideoId = (String)video.get("code");
                String s = (String)video.get("id");
                String VideoCoverUrl = (String)video.get("cover");
                // Every entry gets the same fixed label and drawable; only the cover URL, title
                // and code vary.
                lw.add(new Wallpaper("Girl",R.drawable.romance,VideoCoverUrl,
                    VideoTitle,VideoId));
            }
            Fullsize =lw.size();
            // The cache write sits in its own try after setAdapter, so a failed adapter does not
            // stop the save and a failed save is silent.
            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    try {
                        setAdapter(lw);
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                    try
                    {
                        if (saveCache) {
                            // If the fragment has been detached by the time this runs, getContext
                            // is null and the resulting exception is swallowed.
                            Context cont = getContext();
                            // Written with MODE_PRIVATE to internal storage, replacing any
                            // existing file; loadFromBackup reads the same name from the APK
                            // assets instead.
                            String CachedFilename = "cache" + idx + ".json";
                            FileOutputStream fos = cont.openFileOutput(CachedFilename, Context.MODE_PRIVATE);
                            fos.write(Result.getBytes());
                            fos.flush();
                            fos.close();
                            Log.d("UUUURL", "backUp saved id :" + CachedFilename);
                        }
                    }catch(Exception ex){

                    }
                }
            });
            Log.d("asdsa","cxzc");

        }
        catch (JSONException e)
        {
        }
    }
     private boolean isNetworkConnected()
    {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // True whenever the system reports an active network.
        return cm.getActiveNetworkInfo() != null;
    }
    private String loadFromBackup(int idx)
    {
        String CachedFilename = "cache"+idx+".json";
        try {
            String json = null;

            // Kept in a field so onDestroyView can close it. The buffer is sized from available()
            // and filled by a single read, so the string holds exactly what those two calls
            // return.
            isFromRow=getActivity().getAssets().open(CachedFilename);
            int size = isFromRow.available();
            byte[] buffer = new byte[size];
            isFromRow.read(buffer);
            isFromRow.close();
            json = new String(buffer, "UTF-8");
            Log.d("UUUURL","From Raw");
            return  json;

        }
        catch(Exception exc)
        {
            Log.d("UUUURL","cant read from row : "+exc.getMessage());
            exc.printStackTrace();

        }
        return null;
    }

    @Override
    public void onDestroyView()
    {
        destroying = true;
        if(inputStreamBackup != null)
        {
            Log.d("UUUURL","Destroy inputStreamBackup");
            try{inputStreamBackup.close();}catch(IOException io){io.printStackTrace();}
        }

        if(callCurrent != null)
        {
            Log.d("UUUURL","Destroy request cancled");
            callCurrent.cancel();
        }

        if(fisFromCachedFilename != null)
        {
            try
            {
                Log.d("UUUURL","Destroy fisFromCachedFilename");
                fisFromCachedFilename.close();
            }
            catch(IOException io)
            {
                io.printStackTrace();
            }
        }

        if(isFromRow != null)
        {
            try
            {
                Log.d("UUUURL","Destroy isFromRow");
                isFromRow.close();
            }
            catch(IOException io)
            {
                io.printStackTrace();
            }
        }

        // The retained fragment outlives its view, so the adapter is detached to let the
        // RecyclerView and its adapter be released.
        if(binding != null && binding.recView != null)
        {
            binding.recView.setAdapter(null);
        }

        Log.d("UUUURL","onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilds the category when the system recreated this fragment and setCat was not called;
        // a retained instance keeps cat, so the check skips.
        if (cat == null && getArguments() != null) {
            cat = new Cat(getArguments().getInt("cat_index"), getArguments().getString("cat_title"));
        }
        Log.d("AAAA","onCreate TAB");

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("AAAA","onActivityCreated TAB");
    }
}
