package com.synodex.jojoutilitieslib.manager.map.listener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Events of a JJUMapsManager. Java, so that implementations may take the parameters as nullable
 * or not.
 */
public interface JJUMapsManagerListener {

    void onMapReady(GoogleMap googleMap);

    /** The current location was found and placed on the map; address is "" when unknown. */
    void onSetLocation(LatLng latLng, String address);

    void onMapClicked();

    /** The user started moving the map. */
    void onCameraMoved();

    /** The location permission was refused, or the location settings cannot give a location. */
    void onPermissionMapsFailed();
}
