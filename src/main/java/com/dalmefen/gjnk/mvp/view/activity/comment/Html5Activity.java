/*
 * Loads the URL passed by luanch into a WebView with JavaScript and DOM storage enabled, under the
 * title passed with it. Back from the title-bar button or the system key first walks the page
 * history and leaves the screen only when there is none. onDestroy releases the WebView.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalmefen.gjnk.R;

/**
 * Shows a web page (help, about, privacy, finance report) under the title bar. Links open in
 * the same view; back goes back in the page history first.
 */
public class Html5Activity extends AppCompatActivity {
    private WebView webView;

    public static void luanch(Context context, String title, String url) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // A non-activity context has no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html5);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no url extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy to release the WebView's resources; it must not be used
        // after this.
        webView.destroy();
        super.onDestroy();
    }
}
