/*
 * Stand-in for the map of the maps SDK, which no registry here serves: a plain area that shows
 * the marker of a position and the position's coordinates, with no map tiles.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class MapView extends LinearLayout {

    private final ImageView mMarkerView;
    private final TextView mPositionView;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xDD, 0xEE, 0xDD));
        mMarkerView = new ImageView(context);
        mPositionView = new TextView(context);
        mPositionView.setTextColor(Color.BLACK);
        addView(mMarkerView);
        addView(mPositionView);
    }

    /**
     * Shows the one marker at the position.
     */
    public void showMarker(double latitude, double longitude, int iconRes) {
        mMarkerView.setImageResource(iconRes);
        mPositionView.setText(String.format(Locale.US, "%.5f, %.5f", latitude, longitude));
    }
}
