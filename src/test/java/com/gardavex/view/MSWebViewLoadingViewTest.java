/*
 * Drives one MSWebViewLoadingView through every LoadingStatus, checking which parts are visible
 * and which message shows. It then checks that the retry button and the close icon each reach
 * their own listener callback.
 */
package com.gardavex.view;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.gardavex.model.LoadingStatus;
import com.lormerel.javademo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MSWebViewLoadingViewTest {

    /**
     * JUnit builds a new test instance for each method, so each test starts with a fresh view in
     * its default state.
     */
    private final MSWebViewLoadingView view = new MSWebViewLoadingView(RuntimeEnvironment.getApplication());

    // The view, progress, close icon, button and network-error image, then the text.
    private void assertShows(Object... expected) {
        // Comparing two lists makes a failure print all six values at once, which shows which part
        // differs.
        assertEquals(Arrays.asList(expected), Arrays.asList(view.getVisibility(),
                view.getProgressBar().getVisibility(), view.findViewById(R.id.loading_close).getVisibility(),
                view.findViewById(R.id.loading_retry).getVisibility(), view.getLoadingImageView().getVisibility(),
                ((TextView) view.findViewById(R.id.loading_message)).getText().toString()));
    }

    @Test
    public void eachStatusShowsItsPartsAndText() {
        // Before any setStatus call, the view is already in the loading state.
        assertShows(VISIBLE, VISIBLE, GONE, GONE, GONE, "Loading…");
        view.setStatus(LoadingStatus.STATUS_ERROR);
        assertShows(VISIBLE, INVISIBLE, GONE, VISIBLE, GONE, "Try again");
        // For STATUS_ERROR a given message replaces the default text.
        view.setStatus(LoadingStatus.STATUS_ERROR, "Server down");
        assertShows(VISIBLE, INVISIBLE, GONE, VISIBLE, GONE, "Server down");
        // STATUS_NETWORK_ERROR ignores the message and shows its own fixed text, along with the
        // network image.
        view.setStatus(LoadingStatus.STATUS_NETWORK_ERROR, "ignored");
        assertShows(VISIBLE, INVISIBLE, GONE, VISIBLE, VISIBLE, "No network connection");
        // Only the full error shows the close icon. The retry button shows for all three errors.
        view.setStatus(LoadingStatus.STATUS_FULL_ERROR);
        assertShows(VISIBLE, INVISIBLE, VISIBLE, VISIBLE, GONE, "The page failed to load");
        view.setStatus(LoadingStatus.STATUS_LOADING);
        assertShows(VISIBLE, VISIBLE, GONE, GONE, GONE, "Loading…");
        // In STATUS_GONE only the view's own visibility is checked.
        view.setStatus(LoadingStatus.STATUS_GONE);
        assertEquals(GONE, view.getVisibility());
    }

    @Test
    public void buttonReportsRetryAndIconReportsClose() {
        // A click made before any listener is set must not throw, and it must not be recorded
        // later.
        view.findViewById(R.id.loading_retry).performClick();
        final StringBuilder calls = new StringBuilder();
        view.setOnLoadingViewClickListener(new MSWebViewLoadingView.OnLoadingViewClickListener() {
            @Override
            public void onRetry() {
                calls.append("retry ");
            }

            @Override
            public void onClose() {
                calls.append("close");
            }
        });
        view.findViewById(R.id.loading_retry).performClick();
        view.findViewById(R.id.loading_close).performClick();
        // The order shows that each click reached its own callback exactly once.
        assertEquals("retry close", calls.toString());
    }
}
