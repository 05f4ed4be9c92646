// Stand-in for RxPermissions for RxJava 1 (com.tbruyelle.rxpermissions), not served on Maven Central: the members this app calls.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Asks for runtime permissions and reports the answer as one Boolean: true when every permission
 * asked for is granted. Permissions already granted give true at once; the others are requested
 * from the system and the answer comes when the activity's permission result arrives. The
 * activity must be a FragmentActivity, since a headless fragment receives the result.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        return getFragment().request(missing.toArray(new String[missing.size()]));
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
