/*
 * Shows a video by loading an embed page, built from the video code in the intent, into a WebView,
 * with the intent's title text shown above it.
 */
package calvinia.videos.shaunthesheep.cartoon.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import calvinia.videos.shaunthesheep.cartoon.R;

public class VideoLoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_loading);

        String code = getIntent().getStringExtra("calvinia.mashbe.ru.EXTRA_URL_VIDEO");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("calvinia.mashbe.ru.EXTRA_TITLE_VIDEO"));

        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // The extra carries only the video code, which is appended to the embed path. If the extra
        // is missing, the URL ends in "null".
        webView.loadUrl("https://www.youtube.com/embed/" + code);
    }
}
