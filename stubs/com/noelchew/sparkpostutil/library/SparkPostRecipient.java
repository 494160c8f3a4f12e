package com.noelchew.sparkpostutil.library;

/**
 * Stand-in for SparkPostUtil's SparkPostRecipient (com.noelchew sparkpostutil, JitPack only): the
 * recipient's address.
 */
public class SparkPostRecipient {

    final String email;

    public SparkPostRecipient(String email) {
        this.email = email;
    }
}
