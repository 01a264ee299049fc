/*
 * Checks that TestActivity is the launcher activity. Once set up, it must have a transparent,
 * translucent status bar and a JavaScript-enabled web view that loads the start URL. Finishing the
 * page must then load a script that pads the body's top by 8%.
 */
package com.lormerel.javademo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void launchClearsStatusBarAndPadsLoadedPageBelowIt() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(TestActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        WebView webView = activity.findViewById(R.id.browse);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        ShadowWebView web = shadowOf(webView);
        assertEquals("http://www.webapp.example", web.getLastLoadedUrl());
        // The shadow does not run page callbacks, so the test calls onPageFinished itself and then
        // reads the next loaded URL.
        web.getWebViewClient().onPageFinished(webView, "http://www.webapp.example");
        // The trailing void 0 makes the script's value undefined, so the page is not replaced by
        // the result of the assignment.
        assertEquals("javascript:document.body.style.paddingTop=\"8%\"; void 0", web.getLastLoadedUrl());
    }
}
