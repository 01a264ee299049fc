/*
 * Launches the app's launcher activity under Robolectric and prints what it shows: the status bar
 * colour and translucency, the loaded URL, whether JavaScript is on, and the URL loaded after the
 * page finishes. It then puts an MSWebViewLoadingView in an error state with a message, prints its
 * visible parts, and clicks retry with a listener attached. Last, it prints a LoadExceptionView's
 * visible parts. Nothing is asserted, so the output is only for reading.
 */
package com.lormerel.javademo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.gardavex.model.LoadingStatus;
import com.gardavex.view.LoadExceptionView;
import com.gardavex.view.MSWebViewLoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The start: launches the app as the launcher does and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives the activity through creation to a resumed, visible state, so its onCreate
        // work has run before the window and web view are read.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, launch).setup().get();
        WebView webView = activity.findViewById(R.id.browse);
        ShadowWebView web = shadowOf(webView);
        // %08X prints the colour as eight hex digits with alpha first, so a transparent bar prints
        // #00000000.
        System.out.printf("%s in %s: status bar #%08X, translucent %b%nloads %s, JavaScript %b%n",
                launch.getComponent().getClassName(), app.getClass().getName(),
                activity.getWindow().getStatusBarColor(), (activity.getWindow().getAttributes().flags
                        & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0,
                web.getLastLoadedUrl(), webView.getSettings().getJavaScriptEnabled());
        // The shadow web view loads no pages, so the page-finished callback is called by hand. Any
        // URL the client loads in response becomes the last loaded one.
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        System.out.println("page finished, then loads " + web.getLastLoadedUrl());

        MSWebViewLoadingView loading = new MSWebViewLoadingView(activity);
        loading.setStatus(LoadingStatus.STATUS_ERROR, "The server did not answer");
        System.out.println("MSWebViewLoadingView in STATUS_ERROR with a message shows" + shows(loading));
        loading.setOnLoadingViewClickListener(new MSWebViewLoadingView.OnLoadingViewClickListener() {
            @Override
            public void onRetry() {
                System.out.println("retry clicked: onRetry");
            }

            @Override
            public void onClose() {
            }
        });
        loading.findViewById(R.id.loading_retry).performClick();

        System.out.println("LoadExceptionView shows" + shows(new LoadExceptionView(activity, null)));
    }

    // Names each visible view that has an id, with its text.
    private static String shows(View view) {
        // A view that is not visible hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A view without an id adds no name, but its children are still visited.
        String line = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        // The instanceof test in the loop condition gives non-groups zero passes. Output runs
        // depth-first in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            line += shows(((ViewGroup) view).getChildAt(i));
        }
        return line;
    }
}
