/*
 * Value type that holds a root File and the path segments below it, with equality, hashing and
 * text built from both fields. subpath() rebuilds a relative path from a run of segments. copy()
 * makes a modified instance, and copy$default() fills the fields selected by a bit mask from the
 * current ones. The segments list is stored as passed, so later changes to it show through.
 */
package unnamed;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FilePathComponents {
    @NotNull
    public final File root;
    @NotNull
    public final List<File> segments;

    @NotNull
    public final File getRootFile() {
        return this.root;
    }

    @NotNull
    public final String getRootPath() {
        String path = this.root.getPath();
        Intrinsics.checkExpressionValueIsNotNull(path, "root.path");
        return path;
    }

    @NotNull
    public final List<File> getSegments() {
        return this.segments;
    }

    public final int getSegmentCount() {
        return this.segments.size();
    }

    /**
     * True when the root path is non-empty; a root of "" gives false.
     */
    public final boolean hasRootPath() {
        CharSequence path = this.root.getPath();
        Intrinsics.checkExpressionValueIsNotNull(path, "root.path");
        return path.length() > 0;
    }

    /**
     * Joins segments from index i inclusive to i2 exclusive with the platform separator, leaving
     * the root out. For segments [usr, lib, jvm], (1, 3) gives lib/jvm on Unix, and i == i2 gives
     * an empty path.
     */
    @NotNull
    public final File subpath(int i, int i2) {
        if (i < 0 || i > i2 || i2 > getSegmentCount()) {
            throw new IllegalArgumentException();
        }
        List<File> segments = this.segments;
        String separator = File.separator;
        Intrinsics.checkExpressionValueIsNotNull(separator, "File.separator");
        // Mask 62 leaves prefix, postfix, limit, truncation and transform at their defaults, so
        // only the separator applies. Each segment is written by its toString, which for File is
        // its path.
        String path = CollectionsKt.joinToString$default(segments.subList(i, i2), separator, null, null, 0, null, null, 62, null);
        return new File(path);
    }

    public FilePathComponents(@NotNull File file, @NotNull List<? extends File> list) {
        Intrinsics.checkParameterIsNotNull(file, "root");
        Intrinsics.checkParameterIsNotNull(list, "segments");
        this.root = file;
        this.segments = (List<File>) list;
    }

    @NotNull
    public final File getRoot() {
        return this.root;
    }

    @NotNull
    public final List<File> getSegmentList() {
        return this.segments;
    }

    @NotNull
    public final FilePathComponents copy(@NotNull File file, @NotNull List<? extends File> list) {
        Intrinsics.checkParameterIsNotNull(file, "root");
        Intrinsics.checkParameterIsNotNull(list, "segments");
        return new FilePathComponents(file, list);
    }

    /**
     * Bit 1 of i keeps the current root and bit 2 keeps the current segments, so mask 3 gives an
     * equal copy; obj is ignored.
     */
    public static FilePathComponents copy$default(FilePathComponents filePathComponents, File file, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            file = filePathComponents.root;
        }
        if ((i & 2) != 0) {
            list = filePathComponents.segments;
        }
        return filePathComponents.copy(file, list);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FilePathComponents(root=");
        stringBuilder.append(this.root);
        stringBuilder.append(", segments=");
        stringBuilder.append(this.segments);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        File file = this.root;
        int i = 0;
        // 31 * root hash + segments hash, which matches equals on the same two fields.
        int hashCode = (file != null ? file.hashCode() : 0) * 31;
        List list = this.segments;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equal when obj is the same reference, or another instance whose root and segments are
        // both equal.
        if (this != obj) {
            if (obj instanceof FilePathComponents) {
                FilePathComponents filePathComponents = (FilePathComponents) obj;
                if (Intrinsics.areEqual(this.root, filePathComponents.root) && Intrinsics.areEqual(this.segments, filePathComponents.segments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
