/*
 * A RelativeLayout that, when built, reads the screen orientation once and inflates either the
 * landscape or the portrait error layout into itself. It then looks up two image views and three
 * text views from that layout. The layout is chosen only in the constructor, so a rotation after
 * that point changes nothing unless the view is created again.
 */
package com.gardavex.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormerel.javademo.R;

public class LoadExceptionView extends RelativeLayout {

    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;

    private Context context;

    public LoadExceptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadExceptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        int orientation = context.getResources().getConfiguration().orientation;
        // Pick the layout that matches the current screen orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("hhhhhhhhhhhhhhhhhhhhh", "ORIENTATION_LANDSCAPE");
            // With attachToRoot false, inflate returns the layout's own root, which addView then
            // attaches; passing this as parent still lets the root's layout params be read.
            this.addView(LayoutInflater.from(context).inflate(R.layout.load_exception_land, this, false));

        } else {
            Log.d("hhhhhhhhhhhhhhhhhhhhh", "ORIENTATION_");
            this.addView(LayoutInflater.from(context).inflate(R.layout.load_exception, this, false));
        }
        initViews();
        afterViewsBound();
    }

    private ImageView primaryImage;
    private ImageView secondaryImage;
    private TextView primaryText;
    private TextView secondaryText;
    private TextView tertiaryText;

    /**
     * Must run after addView: findViewById searches this view's children, so before that every
     * lookup would return null. An id absent from the chosen layout leaves its field null.
     */
    private void initViews() {
        primaryImage = findViewById(R.id.exception_primary_image);
        secondaryImage = findViewById(R.id.exception_secondary_image);
        primaryText = findViewById(R.id.exception_primary_text);
        secondaryText = findViewById(R.id.exception_secondary_text);
        tertiaryText = findViewById(R.id.exception_tertiary_text);
    }

    private void afterViewsBound() {
    }
}
