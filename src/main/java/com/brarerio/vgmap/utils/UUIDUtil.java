package com.brarerio.vgmap.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device id sent with requests: a random UUID made on first use and kept in the app's
 * preferences, so it stays the same until the app data is cleared.
 */
public class UUIDUtil {

    private static final String PREF_NAME = "device_uuid";
    private static final String KEY_UUID = "uuid";

    public static synchronized String getMyUUID(Context context) {
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String uuid = preferences.getString(KEY_UUID, null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
