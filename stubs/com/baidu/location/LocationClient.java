// Stand-in for Baidu location's com.baidu.location.LocationClient: hands on to the framework's
// LocationManager (the last known fix, then updates every scan span or a single fix, from an
// enabled provider) and Geocoder for the address; listeners are called on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocationClient {
    private static final String TAG = "LocationClient";
    private final Context mContext;
    private final Geocoder mGeocoder;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final LocationListener mUpdates = this::deliver;
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
        mGeocoder = new Geocoder(mContext, Locale.getDefault());
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        stop();
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(p)) {
                provider = p;
                break;
            }
        }
        if (provider == null) {
            Log.w(TAG, "no location provider enabled");
            return;
        }
        mStarted = true;
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                deliver(last);
            }
            if (mOption.scanSpan >= 1000) {
                manager.requestLocationUpdates(provider, mOption.scanSpan, 0, mUpdates, Looper.getMainLooper());
            } else if (last == null) {
                manager.requestSingleUpdate(provider, mUpdates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Log.w(TAG, "no location permission", e);
        }
    }

    public void stop() {
        mStarted = false;
        ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mUpdates);
    }

    private void deliver(Location location) {
        BDLocation result = new BDLocation(location.getLatitude(), location.getLongitude());
        if (!mOption.isNeedAddress || !Geocoder.isPresent()) {
            post(result);
            return;
        }
        new Thread(() -> {
            try {
                List<Address> found = mGeocoder.getFromLocation(result.getLatitude(), result.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    result.addrStr = text(found.get(0));
                }
            } catch (IOException e) {
                Log.w(TAG, "no address", e);
            }
            post(result);
        }).start();
    }

    private void post(BDLocation result) {
        mMain.post(() -> {
            if (mStarted) {
                for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onReceiveLocation(result);
                }
            }
        });
    }

    private static String text(Address address) {
        if (address.getMaxAddressLineIndex() >= 0) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality(),
                address.getThoroughfare(), address.getFeatureName()}) {
            if (part != null) {
                text.append(part);
            }
        }
        return text.toString();
    }
}
