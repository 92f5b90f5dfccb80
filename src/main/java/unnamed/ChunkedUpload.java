/*
 * Posts one file as a run of fixed-size slices, read by seeking into the file and sent one after
 * another over the HTTP client reached through the listener. It reports exactly once: onFailure
 * for the first error of any kind, or onSuccess with only the last reply body. The piece count
 * comes from the builder and is not checked against the file length, so the caller must supply it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file in 1 MB pieces, one multipart POST a piece (fields chunk, chunks, uploadType and
 * the piece as "file"), in order; the first failure stops it. The listener hears the last reply
 * or the failure.
 */
public class ChunkedUpload implements Runnable {
    private static final int CHUNK_SIZE = 1024 * 1024;

    private final String url;
    private final int chunkCount;
    private final String uploadType;
    private final File file;
    private final ChunkUploadListener listener;

    public ChunkedUpload(Builder builder) {
        url = builder.url;
        chunkCount = builder.chunkCount;
        uploadType = builder.uploadType;
        file = builder.file;
        listener = builder.listener;
    }

    @Override
    public void run() {
        // Only the last successful reply body survives the loop; with a chunkCount of 0 nothing is
        // posted and onSuccess gets "".
        String result = "";
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            for (int i = 0; i < chunkCount; i++) {
                // For a 2,621,440-byte file and i = 2: min(1,048,576, 2,621,440 − 2,097,152) =
                // 524,288 bytes. The long cast keeps i × CHUNK_SIZE from overflowing int. A
                // chunkCount past the file's pieces gives a negative size, which throws and ends
                // in onFailure.
                byte[] piece = new byte[(int) Math.min(CHUNK_SIZE, in.length() - (long) i * CHUNK_SIZE)];
                in.seek((long) i * CHUNK_SIZE);
                in.readFully(piece);
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("chunk", "" + i)
                        .addFormDataPart("chunks", "" + chunkCount)
                        .addFormDataPart("uploadType", uploadType)
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), piece))
                        .build();
                // execute() is synchronous, so run() blocks its thread for every piece;
                // try-with-resources closes each response before the next piece is read.
                try (Response response = listener.api.client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx code is turned into an exception so the catch stops the loop
                        // and the later pieces are never sent.
                        throw new IOException("chunk " + i + " of " + file.getName() + ": HTTP " + response.code());
                    }
                    result = response.body() != null ? response.body().string() : "";
                }
            }
        } catch (Exception e) {
            // Catching Exception also routes file errors and runtime exceptions to the listener,
            // and the return keeps onSuccess from also firing.
            listener.onFailure(e);
            return;
        }
        listener.onSuccess(result);
    }

    /**
     * Setters return void and cannot be chained; any field left unset reaches the upload as null
     * or 0.
     */
    public static class Builder {
        String url;
        int chunkCount;
        String uploadType;
        File file;
        ChunkUploadListener listener;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setChunkCount(int chunkCount) {
            this.chunkCount = chunkCount;
        }

        public void setUploadType(String uploadType) {
            this.uploadType = uploadType;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public void setListener(ChunkUploadListener listener) {
            this.listener = listener;
        }
    }
}
