package com.noelchew.sparkpostutil.library;

/**
 * Stand-in for SparkPostUtil's SparkPostSender (com.noelchew sparkpostutil, JitPack only): the
 * sender's address and name.
 */
public class SparkPostSender {

    final String email;
    final String name;

    public SparkPostSender(String email, String name) {
        this.email = email;
        this.name = name;
    }
}
