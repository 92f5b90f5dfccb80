// Stand-in for the Polyv cloud-class SDK's watch screen (not served; a live-video service): it shows the channel, the lesson and the viewer it was
// started with, and plays nothing. Back closes it.
package com.easefun.polyv.cloudclassdemo.watch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PolyvCloudClassHomeActivity extends Activity {
    public static final String CHANNEL_ID = "channelId";
    public static final String USER_ID = "userId";
    public static final String VIEWER_NAME = "viewerName";
    public static final String LESSON_NAME = "lessonName";
    public static final String VIDEO_ID = "videoId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        String videoId = getIntent().getStringExtra(VIDEO_ID);
        add(layout, videoId == null ? "云课堂直播" : "云课堂回放");
        add(layout, text(LESSON_NAME));
        add(layout, "频道：" + text(CHANNEL_ID));
        add(layout, "观众：" + text(VIEWER_NAME) + "（" + text(USER_ID) + "）");
        if (videoId != null) {
            add(layout, "视频：" + videoId);
        }
        setContentView(layout);
    }

    private String text(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    private void add(LinearLayout layout, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        layout.addView(view);
    }
}
