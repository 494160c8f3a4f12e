package com.noelchew.sparkpostutil.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for SparkPostUtil's SparkPostEmailUtil (com.noelchew sparkpostutil, JitPack only),
 * which posts the mail to the SparkPost web API. This one sends nothing and reaches no network:
 * each send fails, reported to the listener's onError on the main thread, as the real call does
 * without a connection.
 */
public class SparkPostEmailUtil {

    public static void sendEmail(Context context, String sparkPostApiKey, String subject, String message,
                                 SparkPostSender sender, SparkPostRecipient recipient,
                                 final EmailListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new Exception("E-mail not sent: no mail service in this build"));
            }
        });
    }
}
