/*
 * Stand-in for the imagespickers image picker's ImageSelectorFragment (the picker is not served):
 * the picture grid's page, with the date label that floats over the grid while it scrolls.
 */
package com.jaiky.imagespickers;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ImageSelectorFragment extends Fragment {
    private TextView timeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        timeText = new TextView(inflater.getContext());
        return timeText;
    }

    /** The date label over the grid. */
    public static TextView m(ImageSelectorFragment fragment) {
        return fragment.timeText;
    }
}
