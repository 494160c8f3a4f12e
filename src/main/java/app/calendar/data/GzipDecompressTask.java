/*
 * Inflates gzip-compressed bytes held by the task and returns them as a UTF-8 string when called.
 * The whole output is buffered in memory before decoding, so the returned string holds the full
 * decompressed content.
 */
package app.calendar.data;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;

public final class GzipDecompressTask implements Callable {
    public final byte[] data;

    public GzipDecompressTask(byte[] data) {
        this.data = data;
    }

    @Override public Object call() throws Exception {
        ByteArrayInputStream    bais    = new ByteArrayInputStream(data);
        // The GZIPInputStream constructor reads the gzip header at once, so data without a valid
        // header fails here with an IOException.
        GZIPInputStream         gis     = new GZIPInputStream(bais);
        ByteArrayOutputStream   baos    = new ByteArrayOutputStream();

        Objects.requireNonNull(gis);
        Objects.requireNonNull(baos);

        byte[]  buffer      = new byte[4096];
        int     bytesRead;

        // Copies up to 4096 bytes per read until read returns -1 at the end of the stream.
        while ((bytesRead = gis.read(buffer)) != -1) {
            baos.write(buffer, 0, bytesRead);
        }

        byte[] uncompressed = baos.toByteArray();

        // All bytes are already copied at this point, so an error while closing does not change
        // the result.
        try {
            gis.close();
        }
        catch (IOException ignored) {}

        return new String(uncompressed, "UTF-8");
    }

}
