package com.noelchew.sparkpostutil.library;

/**
 * Stand-in for SparkPostUtil's EmailListener (com.noelchew sparkpostutil, JitPack only).
 */
public interface EmailListener {

    void onSuccess();

    void onError(Throwable throwable);
}
