package com.brarerio.vgmap.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Reads the SIM's own phone number, used to prefill phone fields.
 */
public class PhoneInfoUtil {

    private final TelephonyManager telephonyManager;

    public PhoneInfoUtil(Context context) {
        telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The number without a "+86" prefix, or null when the SIM does not expose it or the phone
     * permission is missing.
     */
    public String getNativePhoneNumber() {
        if (telephonyManager == null) {
            return null;
        }
        String number;
        try {
            number = telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
        if (number != null && number.startsWith("+86")) {
            number = number.substring(3);
        }
        return number;
    }
}
