package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions, which is not served: request gives one Boolean, true only when
 * every permission is granted, asking the user through a headless fragment when one is not yet.
 */
public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Each call adds a fresh fragment and requests every listed permission again,
                // whereas RxPermissions reuses one tagged fragment and requests only those not yet
                // granted.
                RequestFragment fragment = new RequestFragment();
                mActivity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
                fragment.requestPermissions(permissions, 1);
                return fragment.mResult;
            }
        }
        return Observable.just(true);
    }

    public static class RequestFragment extends Fragment {

        final PublishSubject<Boolean> mResult = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
            mResult.onNext(granted);
            mResult.onComplete();
        }
    }
}
