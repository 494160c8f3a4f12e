package com.noelchew.sparkpostutil.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for SparkPostUtil's SparkPostEmailUtil (com.noelchew sparkpostutil, JitPack only),
 * which posts the mail to the SparkPost web API. No mail leaves the machine here: the mail is
 * delivered into a local outbox, one text file in the folder outbox of the app's files dir, and
 * the listener hears onSuccess on the main thread, or onError when the file can't be written.
 */
public class SparkPostEmailUtil {

    public static void sendEmail(Context context, String sparkPostApiKey, String subject, String message,
                                 SparkPostSender sender, SparkPostRecipient recipient,
                                 final EmailListener listener) {
        IOException failure = null;
        File outbox = new File(context.getFilesDir(), "outbox");
        String mail = "From: " + sender.name + " <" + sender.email + ">\nTo: " + recipient.email
                + "\nSubject: " + subject + "\n\n" + message + "\n";
        try {
            if (!outbox.isDirectory() && !outbox.mkdirs()) {
                throw new IOException("Can't make " + outbox);
            }
            try (FileOutputStream out = new FileOutputStream(new File(outbox, "mail-" + System.nanoTime() + ".txt"))) {
                out.write(mail.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            failure = e;
        }
        if (listener == null) {
            return;
        }
        final IOException error = failure;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onSuccess();
                } else {
                    listener.onError(error);
                }
            }
        });
    }
}
