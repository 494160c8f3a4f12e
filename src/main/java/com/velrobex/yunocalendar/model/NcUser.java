/*
 * Holds a user's profile as public fields with getters and setters, and round-trips them through
 * Gson. The five-argument constructor also stamps the current moment as the last login, storing it
 * in three forms: epoch milliseconds, a compact digit string and a readable string. The other
 * constructors leave these login fields at their defaults.
 */
package com.velrobex.yunocalendar.model;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NcUser {
    public String id;
    public String name;
    public String fcmUserDeviceId;
    public String email;
    public String profileImageUrl;
    public int gender;
    public String language;
    public String currentLocation;
    public String birthday;
    public String ageRange;
    public String aboutMe;
    public String lastLoginString;
    public String lastLoginStringFull;
    /**
     * Milliseconds since the epoch from Date.getTime; 0 unless the five-argument constructor or
     * setLastLogin sets it.
     */
    public long lastLogin;

    /**
     * Leaves every field at its default (null, 0); Gson uses this no-argument constructor when
     * fromJson builds an instance.
     */
    public NcUser() {

    }

    public NcUser(String id, String name, String fcmUserDeviceId, String email, String profileImageUrl) {
        this.id = id;
        this.name = name;
        this.fcmUserDeviceId = fcmUserDeviceId;
        this.email = email;
        this.profileImageUrl = profileImageUrl;
        // A single Date is captured, so the millisecond value and both strings describe the same
        // instant.
        Date date = new Date();
        this.lastLogin = date.getTime();
        // Gives a 12-digit year-month-day-hour-minute string, whose zero-padded fixed width makes
        // the strings sort in time order. Locale.ENGLISH keeps digits and month names independent
        // of the device locale, and both formats use the default time zone.
        DateFormat crunchifyFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
        // Readable form with an unpadded day, abbreviated English month and 24-hour time to the
        // second.
        DateFormat crunchifyFormatFull = new SimpleDateFormat("d MMM yyyy HH:mm:ss", Locale.ENGLISH);
        this.lastLoginString = crunchifyFormat.format(date);
        this.lastLoginStringFull = crunchifyFormatFull.format(date);
    }

    /**
     * Sets only id and name, so lastLogin stays 0 and both login strings stay null.
     */
    public NcUser(String id, String name) {
        this.id = id;
        this.name = name;
    }


    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFcmUserDeviceId() {
        return fcmUserDeviceId;
    }

    public void setFcmUserDeviceId(String fcmUserDeviceId) {
        this.fcmUserDeviceId = fcmUserDeviceId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getLastLoginString() {
        return lastLoginString;
    }

    public void setLastLoginString(String lastLoginString) {
        this.lastLoginString = lastLoginString;
    }

    public String getLastLoginStringFull() {
        return lastLoginStringFull;
    }

    public void setLastLoginStringFull(String lastLoginStringFull) {
        this.lastLoginStringFull = lastLoginStringFull;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static NcUser fromJson(String jsonString) {
        return new Gson().fromJson(jsonString, NcUser.class);
    }
}
