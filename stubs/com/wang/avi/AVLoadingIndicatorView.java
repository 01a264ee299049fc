/*
 * Offers only the constructor used for layout inflation, and none of the library view's indicator
 * methods such as show and hide.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AVLoadingIndicatorView library, which no registry here serves: a plain view
 * that a layout inflates, showing its background, with no animation.
 */
public class AVLoadingIndicatorView extends View {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
