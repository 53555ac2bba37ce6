/*
 * Loads the page passed as the "link" extra into the layout's web view, with JavaScript, DOM
 * storage and playback without a tap turned on, and hides the loader when a page finishes. The
 * screen's title is the "movie" extra's title, or its name when the title is null. Back steps
 * through the web view's history before it leaves the screen, and the web view is destroyed along
 * with the screen.
 */
package com.pritavan.ui.player.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pritavan.R;

import app.media.MediaItem;
import databinding.ActivityEmbedBinding;
import injection.Injector;
import settings.AppSettings;

/**
 * A video whose server plays it only on its own page (embed 1): the page ("link"), full screen in
 * a web view, with the user agent the backend names. The title comes along under "movie" when the
 * screen had it, and names the screen.
 */
public class EmbedActivity extends AppCompatActivity {

    public AppSettings settingsManager;
    public ActivityEmbedBinding binding;
    public String link;
    public MediaItem media;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_embed);
        link = getIntent().getStringExtra("link");
        media = getIntent().getParcelableExtra("movie");
        if (media != null) {
            setTitle(media.getTitle() != null ? media.getTitle() : media.getName());
        }
        // A null or empty link shows a toast and closes the screen before the web view is set up,
        // so nothing is loaded.
        if (TextUtils.isEmpty(link)) {
            Toast.makeText(this, R.string.player_no_link, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        WebView web = binding.embedWebview;
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // With no settings object, or a null or empty agent from it, the web view keeps its
        // default user agent.
        String agent = settingsManager == null ? null : settingsManager.getSettings().getUserAgent();
        if (!TextUtils.isEmpty(agent)) {
            settings.setUserAgentString(agent);
        }
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs on every finished page, including later navigations inside the embed,
                // and hiding an already hidden loader changes nothing.
                binding.embedLoader.setVisibility(View.GONE);
            }
        });
        web.loadUrl(link);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is one, so the screen closes only from the
        // first page.
        if (binding != null && binding.embedWebview.canGoBack()) {
            binding.embedWebview.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // Destroying the web view ends its page and any media still playing there.
            binding.embedWebview.destroy();
        }
        super.onDestroy();
    }
}
