/*
 * Model loader for Uris with the file, android.resource or content scheme. Each load pairs an aB
 * built from the Uri with the data source that its Opener makes. Each of the three nested
 * factories is its own Opener: it uses a ContentResolver to open the Uri as an
 * AssetFileDescriptor, a ParcelFileDescriptor or an InputStream, and it builds a UriLoader around
 * itself.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ky<Uri, Data> {
    /**
     * Unmodifiable set; a Uri with another scheme, such as http, or with no scheme at all is
     * refused by the scheme check.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file", "android.resource", "content"})));
    public final Opener<Data> opener;

    public static final class AssetFileDescriptorFactory implements ly<Uri, AssetFileDescriptor>, Opener<AssetFileDescriptor> {
        public final ContentResolver resolver;

        @Override
        public Xv<AssetFileDescriptor> open(Uri uri) {
            return new Uv(this.resolver, uri);
        }

        /**
         * Nothing to release on teardown: the factory holds only the resolver.
         */
        @Override
        public void a() {
        }

        /**
         * multiFactory is not used, since the loader needs only this factory's resolver.
         */
        @Override
        public ky<Uri, AssetFileDescriptor> a(oy multiFactory) {
            return new UriLoader<>(this);
        }

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }
    }

    public static class FileDescriptorFactory implements ly<Uri, ParcelFileDescriptor>, Opener<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        @Override
        public Xv<ParcelFileDescriptor> open(Uri uri) {
            return new cw(this.resolver, uri);
        }

        @Override
        @NonNull
        public ky<Uri, ParcelFileDescriptor> a(oy multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public void a() {
        }

        public FileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }
    }

    /**
     * Each factory implements this itself, so a UriLoader takes on the factory's data type.
     */
    public interface Opener<Data> {
        Xv<Data> open(Uri uri);
    }

    public static class StreamFactory implements ly<Uri, InputStream>, Opener<InputStream> {
        public final ContentResolver resolver;

        @Override
        public Xv<InputStream> open(Uri uri) {
            return new hw(this.resolver, uri);
        }

        @Override
        public void a() {
        }

        @Override
        @NonNull
        public ky<Uri, InputStream> a(oy multiFactory) {
            return new UriLoader<>(this);
        }

        public StreamFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }
    }

    public UriLoader(Opener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public ky.a<Data> a(@NonNull Uri uri, int width, int height, @NonNull Qv options) {
        // width, height and options do not change the result; each call creates a new data source
        // from the opener.
        return new ky.a<>(new aB(uri), this.opener.open(uri));
    }

    @Override
    public boolean a(@NonNull Uri uri) {
        // Example: a content Uri returns true, while an http Uri returns false.
        return SCHEMES.contains(uri.getScheme());
    }
}
