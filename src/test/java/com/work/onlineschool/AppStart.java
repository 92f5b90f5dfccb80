package com.work.onlineschool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.work.onlineschool.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): launches the app from its launcher in Robolectric and follows it
 * screen by screen, printing each screen's activity and visible texts and saving a PNG of it in
 * target/screens/. It stops at the first screen that waits for the user. The backend stand-in runs
 * on this machine, and the onlineschool.baseUrl and onlineschool.picBaseUrl settings point the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("onlineschool.baseUrl", server.getBaseUrl());
        System.setProperty("onlineschool.picBaseUrl", server.getBaseUrl());
        System.out.println("backend stand-in: " + server.getBaseUrl());
        Intent intent = AppRunner.launcherIntent();
        int screen = 0;
        while (intent != null) {
            Activity activity = AppRunner.open(intent);
            show(activity, ++screen);
            intent = AppRunner.awaitStarted(5000);
        }
        System.out.println("(waiting for the user)");
        server.stop();
    }

    private static void show(Activity activity, int screen) throws IOException {
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        for (String text : AppRunner.texts(activity)) {
            System.out.println("   " + text);
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file.getAbsolutePath());
        }
    }
}
