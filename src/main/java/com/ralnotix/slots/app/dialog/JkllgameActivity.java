package com.ralnotix.slots.app.dialog;

import ErrorFactory.StringDecoder;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnotix.slots.app.R;

import app.events.JsEventBridge;
import app.tracking.AdvertisingIdProvider;
import app.tracking.WebEventBridge;

public class JkllgameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowContentAccess(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            webView.setBackgroundColor(getColor(R.color.black));
        }
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        setContentView(webView);
        webView.addJavascriptInterface(new WebEventBridge(this), StringDecoder.decode("", ""));
        webView.addJavascriptInterface(new JsEventBridge(), StringDecoder.decode("", ""));
        webView.addJavascriptInterface(new AdvertisingIdProvider(), StringDecoder.decode("", ""));
        webView.loadUrl(StringDecoder.decode("", ""));
    }
}
