/*
 * Image transformation that runs the GPU Kuwahara filter with a radius, 25 unless given, and keys
 * caching on that radius.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;

public class KuwaharaFilterTransformation extends GpuFilterTransformation {

    public static final int VERSION = 1;
    public static final String ID = "jp.wasabeef.glide.transformations.gpu.KuwaharaFilterTransformation." + VERSION;

    public int radius;

    public KuwaharaFilterTransformation() {
        this(25);
    }

    public KuwaharaFilterTransformation(int radius) {
        super(new GPUImageKuwaharaFilter());
        this.radius = radius;
        ((GPUImageKuwaharaFilter) getFilter()).setRadius(this.radius);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // The digest input is ID followed by the radius, so radius 25 gives the bytes of ID plus
        // "25"; different radii produce different cache keys.
        messageDigest.update((ID + radius).getBytes(DigestUpdatable.UTF8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KuwaharaFilterTransformation &&
                ((KuwaharaFilterTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only radius: radius 25 adds 250 to ID's hash.
        return ID.hashCode() + radius * 10;
    }

    @Override
    public String toString() {
        return "KuwaharaFilterTransformation(radius=" + radius + ")";
    }
}
