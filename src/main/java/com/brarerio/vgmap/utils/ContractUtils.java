package com.brarerio.vgmap.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Picks a phone number from the system contacts.
 */
public class ContractUtils {

    public static class ContractUser {
        public String phone;
    }

    /**
     * Opens the contacts picker; the result comes back to onActivityResult under requestCode.
     */
    public static void toContract(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the picked number from the picker's result. phone stays null when nothing was picked or
     * the contacts permission is missing.
     */
    public static ContractUser readContract(Activity activity, Intent data) {
        ContractUser user = new ContractUser();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return user;
        }
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                user.phone = cursor.getString(0);
            }
        } catch (SecurityException e) {
            user.phone = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return user;
    }
}
