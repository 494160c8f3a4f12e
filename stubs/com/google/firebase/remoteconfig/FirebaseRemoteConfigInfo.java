package com.google.firebase.remoteconfig;

/**
 * Stand-in for Remote Config's FirebaseRemoteConfigInfo (firebase-config, not served): the
 * settings in force.
 */
public interface FirebaseRemoteConfigInfo {

    FirebaseRemoteConfigSettings getConfigSettings();
}
