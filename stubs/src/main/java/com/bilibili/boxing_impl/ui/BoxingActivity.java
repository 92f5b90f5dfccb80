/*
 * Stand-in for the Boxing picker's screen (com.bilibili:boxing-impl, not served). A device's
 * gallery can't be had here: the gallery is the folder GALLERY under the app's files, where a run
 * puts pictures. Opened, the screen hands back the newest picture there (RESULT_OK, the list under
 * BoxingLauncher.EXTRA_RESULT) and closes; with no picture it closes cancelled.
 */
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.io.File;
import java.util.ArrayList;

import unnamed.BoxingLauncher;

public class BoxingActivity extends Activity {
    public static final String GALLERY = "gallery";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File newest = null;
        File[] files = new File(getFilesDir(), GALLERY).listFiles();
        if (files != null) {
            for (File f : files) {
                String name = f.getName().toLowerCase();
                boolean picture = name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg");
                if (picture && (newest == null || f.lastModified() > newest.lastModified())) {
                    newest = f;
                }
            }
        }
        if (newest == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<BaseMedia> picked = new ArrayList<>();
            picked.add(new BaseMedia(newest.getAbsolutePath()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(BoxingLauncher.EXTRA_RESULT, picked));
        }
        finish();
    }
}
