// Stand-in for the TBS (Tencent X5) SDK's document reader, TbsReaderView: the served tbssdk refuses its reader without the
// X5 core, which is fetched onto a phone at run time and which no registry serves. It opens the formats the app offers and
// shows the opened file's name. Only this class stands in: the rest of the served SDK stays on the class path, and this
// one is found first because app/pom.xml names the stubs module before tbssdk.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    // The formats the study materials list offers.
    private static final List<String> FORMATS = Arrays.asList("doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf");

    private final TextView fileName;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        fileName = new TextView(context);
        addView(fileName);
    }

    /**
     * Whether the reader opens files with this extension.
     */
    public boolean preOpen(String extension, boolean downloadPlugin) {
        return FORMATS.contains(extension);
    }

    /**
     * Opens the file at the bundle's filePath: its name is shown.
     */
    public void openFile(Bundle bundle) {
        fileName.setText(new File(bundle.getString("filePath")).getName());
    }

    public void onStop() {
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer code, Object obj, Object extra);
    }
}
