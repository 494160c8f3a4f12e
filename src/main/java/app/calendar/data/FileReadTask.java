/*
 * Loads a named asset fully into memory as a byte array, on whichever thread runs call. The bytes
 * are returned exactly as read, without unpacking.
 */
package app.calendar.data;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Reads one bundled data file whole, as its gzipped bytes: the name given, e.g. "26" or
 * "countries/countries_a_d", is opened as the asset gzjson/<name>.gzjson (not .gz: aapt unpacks
 * .gz assets when it packages them).
 */
public final class FileReadTask implements Callable {
    public final Context context;
    public final String filename;

    public FileReadTask(Context context, String filename) {
        this.context = context;
        this.filename = filename;
    }

    @Override public Object call() throws Exception {
        // A missing file throws FileNotFoundException, which the stream reports as its error.
        InputStream is = context.getAssets().open("gzjson/" + filename + ".gzjson");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int bytesRead;
            // Example: a 10000-byte asset is read as 4096, 4096 and 1808 bytes, and a result of -1
            // ends the loop.
            while ((bytesRead = is.read(buffer)) != -1) {
                baos.write(buffer, 0, bytesRead);
            }
        } finally {
            // Closes the asset even when a read throws; the exception then leaves call.
            is.close();
        }
        return baos.toByteArray();
    }

}
