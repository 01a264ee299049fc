/*
 * An activity that makes the status bar transparent and then shows a web page in a WebView with
 * JavaScript turned on. After each page finishes loading, it adds top padding to the page body so
 * the content starts below the status bar.
 */
package com.lormerel.javademo;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;

public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Reflects into a hidden framework class; if the class or field is missing, the
                // empty catch swallows the failure and the default tint stays.
                Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
            }
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // setStatusBarColor exists only from API 21, so the check keeps older devices from
            // calling it.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4 全透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.dcloud_ad_index);
        final WebView webView = findViewById(R.id.browse);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A javascript: URL runs the script in the current page, and the trailing void 0
                // keeps its result from replacing the page content.
                webView.loadUrl("javascript:document.body.style.paddingTop=\"8%\"; void 0");
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://www.webapp.example");

    }


}
