/*
 * A LinearLayout overlay for web page loading that inflates its own content, starts in the loading
 * state and forwards close and retry clicks to an optional listener. Callers drive it through
 * setStatus, which shows or hides the spinner, message, retry button, close icon and network error
 * image to match one LoadingStatus. A mode value held by MainApplication can override this and
 * keep the whole view invisible. Getters expose the progress bar, the error image and the
 * indicator so callers can adjust them directly.
 */
package com.gardavex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardavex.MainApplication;
import com.gardavex.model.LoadingStatus;
import com.lormerel.javademo.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MSWebViewLoadingView extends LinearLayout {

    private AVLoadingIndicatorView loadingIndicator;

    private ProgressBar progressBar;
    private TextView messageText;
    private ImageView closeIcon;
    private Button retryButton;
    private ImageView networkErrorImage;
    /**
     * May be null; both click handlers check it first, so clicks made before a listener is set do
     * nothing.
     */
    OnLoadingViewClickListener loadingViewClickListener;

    public MSWebViewLoadingView(Context context) {
        this(context, null);
    }

    public MSWebViewLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSWebViewLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attachToRoot true puts the inflated content directly under this layout, which is why the
        // findViewById calls below can reach its views.
        LayoutInflater.from(context).inflate(R.layout.ms_webview_loading, this, true);
        progressBar = findViewById(R.id.loading_progress);
        messageText = findViewById(R.id.loading_message);
        closeIcon = findViewById(R.id.loading_close);
        retryButton = findViewById(R.id.loading_retry);
        networkErrorImage = findViewById(R.id.loading_network_error);
        loadingIndicator = findViewById(R.id.loading_indicator);

        // Runs before the click listeners are set, so the view starts with the spinner and default
        // loading text, unless the mode check inside setStatus hides it.
        setStatus(LoadingStatus.STATUS_LOADING);
        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingViewClickListener != null) {
                    loadingViewClickListener.onClose();
                }
            }
        });
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingViewClickListener != null) {
                    loadingViewClickListener.onRetry();
                }
            }
        });

    }

    /**
     * errorMes must not be null, since the loading, error and full error cases call toString() on
     * it; an empty value picks the string resource default instead.
     */
    public void setStatus(LoadingStatus status, CharSequence errorMes) {
        if (MainApplication.getInstance() == null) {
            // With no application instance the call returns before touching any view, so the
            // previous state stays on screen.
            return;
        }
        // Mode 1 keeps the loading view hidden
        if (MainApplication.getInstance().getLoadingViewMode() == 1 && status != LoadingStatus.STATUS_GONE) {
            setVisibility(INVISIBLE);
            return;
        }
        // Cleared first, so the image stays visible only for STATUS_NETWORK_ERROR.
        networkErrorImage.setVisibility(GONE);
        switch (status) {
            case STATUS_GONE:
                setVisibility(GONE);
                break;
            case STATUS_LOADING:
                setVisibility(VISIBLE);
                progressBar.setVisibility(VISIBLE);
                closeIcon.setVisibility(GONE);
                retryButton.setVisibility(GONE);
                if (TextUtils.isEmpty(errorMes.toString())) {
                    messageText.setText(R.string.loading);
                } else {
                    messageText.setText(errorMes);
                }
                break;
            case STATUS_ERROR:
                setVisibility(VISIBLE);
                // Overwritten just below by try_again or errorMes, so this text never stays on
                // screen.
                messageText.setText(R.string.load_failed);
                closeIcon.setVisibility(GONE);
                progressBar.setVisibility(INVISIBLE);
                retryButton.setVisibility(VISIBLE);
                if (TextUtils.isEmpty(errorMes.toString())) {
                    messageText.setText(R.string.try_again);
                } else {
                    messageText.setText(errorMes);
                }

                break;
            case STATUS_NETWORK_ERROR:
                setVisibility(VISIBLE);
                // Unlike the other error cases, any errorMes passed in is ignored here.
                messageText.setText(R.string.network_error);
                closeIcon.setVisibility(GONE);
                progressBar.setVisibility(INVISIBLE);
                retryButton.setVisibility(VISIBLE);
                networkErrorImage.setVisibility(VISIBLE);
                break;
            case STATUS_FULL_ERROR:
                setVisibility(VISIBLE);
                progressBar.setVisibility(INVISIBLE);
                closeIcon.setVisibility(VISIBLE);
                // Only this case sets the retry label, and the other cases leave it unchanged, so
                // after a full error the button keeps try_again.
                retryButton.setText(R.string.try_again);
                retryButton.setVisibility(VISIBLE);
                if (TextUtils.isEmpty(errorMes.toString())) {
                    messageText.setText(R.string.load_failed);
                } else {
                    messageText.setText(errorMes);
                }
                break;

        }
    }

    public void setStatus(LoadingStatus status) {
        // The empty string makes each case fall back to its resource text.
        setStatus(status, "");
    }


    public interface OnLoadingViewClickListener {
        void onRetry();

        void onClose();
    }

    public void setOnLoadingViewClickListener(OnLoadingViewClickListener loadingViewClickListener) {
        this.loadingViewClickListener = loadingViewClickListener;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public ImageView getLoadingImageView() {
        // Returns the network error image, not the loading indicator.
        return networkErrorImage;
    }

    public AVLoadingIndicatorView getLoadingIndicatorView() {
        // The indicator is bound, but no status case changes it, so callers control it only
        // through this getter.
        return loadingIndicator;
    }
}
