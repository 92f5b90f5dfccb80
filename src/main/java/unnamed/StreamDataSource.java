/*
 * Opens an InputStream from a path, File or Uri, or wraps a stream passed in. getData returns it
 * and release closes it and clears it. An open failure only prints a stack trace and leaves stream
 * null, so callers must handle a null from getData.
 */
package unnamed;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class StreamDataSource implements DataSource<InputStream> {
    public StreamDataSource(String path) {
        loadFile(new File(path));
    }

    public void loadFromUri(Uri uri) {
        String scheme = uri.getScheme();
        // Scheme names are compared without regard to case. Any scheme other than http, https or
        // file opens nothing.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            loadUrl(uri);
        } else if ("file".equalsIgnoreCase(scheme)) {
            loadFile(new File(uri.getPath()));
        }
    }

    @Override
    public void release() {
        // After this, getData returns null until a load method succeeds again.
        IoUtils.closeQuietly(this.stream);
        this.stream = null;
    }

    public StreamDataSource(File file) {
        loadFile(file);
    }

    public StreamDataSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public InputStream getData() {
        return this.stream;
    }

    public InputStream stream;

    /**
     * Replaces stream without closing an earlier one.
     */
    public void loadFile(File file) {
        try {
            stream = new BufferedInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public StreamDataSource(Uri uri) {
        loadFromUri(uri);
    }

    public void loadUrl(Uri uri) {
        try {
            URL url = new URL(uri.toString());
            url.openConnection();
            // Reads the HTTP or HTTPS resource through java.net.URL, buffered in the same way as a
            // file.
            stream = new BufferedInputStream(url.openStream());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
