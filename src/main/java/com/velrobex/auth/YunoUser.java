/*
 * Mutable user profile record with public fields and matching accessors. The five-argument
 * constructor stamps the current time into lastLogin and two formatted strings. The two-argument
 * constructor sets only id and name, so every other field keeps its default of null, 0 or 0L.
 */
package com.velrobex.auth;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class YunoUser {
    public String id;
    public String name;
    public String pushNotificationDeviceId;
    public String email;
    public String profileImageUrl;

    public String birthday;
    public int gender;
    public String ageRange;
    public String currentLocation;
    public String language;
    public String description;


    /**
     * Milliseconds since the epoch, as returned by Date.getTime.
     */
    public long lastLogin;
    /**
     * lastLoginString and lastLoginStringFull describe the same instant as lastLogin, but each
     * setter updates only its own field, so callers must keep the three consistent.
     */
    public String lastLoginString;
    public String lastLoginStringFull;

    /**
     * Arguments are stored as given, without checks, and any of them may be null.
     */
    public YunoUser(String id, String name, String pushNotificationDeviceId, String email, String profileImageUrl){
        this.id = id;
        this.name = name;

        this.pushNotificationDeviceId = pushNotificationDeviceId;
        this.email = email;
        this.profileImageUrl = profileImageUrl;

        // One Date feeds all three login fields, so the millisecond value and both strings
        // describe the same instant; the strings use the device's default time zone.
        Date d = new Date();
        lastLogin = d.getTime();
        // Fixed-width digits with no separators and the largest unit first, so these strings sort
        // in time order when compared as text.
        DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
        // Locale.ENGLISH keeps the month abbreviation in English whatever the device language.
        DateFormat formatter2 = new SimpleDateFormat("d MMM yyyy HH:mm:ss",Locale.ENGLISH);
        lastLoginString = formatter.format(d);
        lastLoginStringFull = formatter2.format(d);
    }

    /**
     * Leaves the push id, email and image unset, and lastLogin stays 0.
     */
    public YunoUser(String id, String name){
        this.id = id;
        this.name = name;
    }

    public String getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String getProfileImageUrl(){
        return profileImageUrl;
    }

    public String getPushNotificationDeviceId(){
        return pushNotificationDeviceId;
    }

    public String getEmail(){
        return email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPushNotificationDeviceId(String pushNotificationDeviceId) {
        this.pushNotificationDeviceId = pushNotificationDeviceId;
    }

    public void setProfileImageUrl(String imageUrl){
        this.profileImageUrl = imageUrl;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
