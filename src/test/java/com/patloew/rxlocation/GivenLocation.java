/*
 * Replaces RxLocation so that location updates emit one fixed position built from the given
 * coordinates.
 */
package com.patloew.rxlocation;

import android.content.Context;
import android.location.Location;
import com.google.android.gms.location.LocationRequest;
import io.reactivex.Observable;

/** The device location in tests (no Play services run here): location updates answer one given fix. */
public class GivenLocation extends RxLocation {
    private final Location fix;

    public GivenLocation(Context context, double latitude, double longitude) {
        super(context);
        // The provider name is only a label on the Location; latitude and longitude are the only
        // fields set.
        fix = new Location("given");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
    }

    @Override
    public FusedLocation location() {
        return new FusedLocation(this) {
            @Override
            public Observable<Location> updates(LocationRequest request) {
                // Emits the same fix for any request and then completes, so a subscriber sees
                // exactly one update.
                return Observable.just(fix);
            }
        };
    }
}
