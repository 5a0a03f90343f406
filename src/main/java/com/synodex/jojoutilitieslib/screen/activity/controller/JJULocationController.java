/*
 * Backs a map screen that picks a location. It seeds coordinates from the intent, uses a
 * GoogleApiClient for fused location fixes, looks up an address with Geocoder, and returns the
 * camera's target with result 105. The owning activity is expected to call the constructor to
 * build the client, onStart to connect, onMapReady to configure the map, onResume and onPause to
 * add and remove updates, and onDestroy to disconnect. A latitude and longitude of 0,0 means no
 * position yet. It triggers fix requests, and onMovingCamera ignores it. Every camera change
 * rewrites the stored coordinates and redraws a single marker.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJULocationActivity;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class JJULocationController {
    private JJULocationActivity activity;
    /**
     * Shared by the intent seed, the connection callback and onCameraChange. The pair 0,0 acts as
     * the no-position marker.
     */
    private double longitude;
    private double latitude;
    private String address;
    /** The position of the latest address lookup. */
    private LatLng lookupLatLng;

    private Location mLastLocation;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private boolean disableGesture = false;
    private boolean visibleZoomControl = false;
    private boolean visibleCurrentLocation = true;

    /**
     * Takes one fix and then unregisters itself, so each requestLocationUpdates call moves the
     * camera at most once.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!checkLocationPermission()) return;

            if(mGoogleApiClient!=null && mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(
                        mGoogleApiClient,
                        locationListener
                );
            }

            LatLng current = new LatLng(
                    location.getLatitude(),
                    location.getLongitude()
            );
            onMovingCamera(current);
        }
    };
    /**
     * Replaces mGoogleApiClient and mLocationRequest with fresh instances that carry the same
     * callbacks.
     */
    private GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            buildGoogleApiClient();
        }
    };
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
            if (!checkLocationPermission()) return;
            // Requests a fix only when no starting position was given. The last known location
            // fills the fields if there is one. Otherwise the position stays 0,0 and
            // onMovingCamera ignores it until the listener delivers a fix.
            if(longitude==0 && latitude==0) {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient,
                        mLocationRequest,
                        locationListener
                );
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (mLastLocation != null) {
                    latitude = mLastLocation.getLatitude();
                    longitude = mLastLocation.getLongitude();
                }
                LatLng current = new LatLng(
                        latitude,
                        longitude
                );
                onMovingCamera(current);
            }
        }
        @Override
        public void onConnectionSuspended(int i) {}
    };

    public JJULocationController(JJULocationActivity activity) {
        this.activity = activity;
        Intent intent = activity.getIntent();
        // Missing extras leave 0, which the rest of the class treats as no position.
        longitude = intent.getDoubleExtra("Longitude", 0);
        latitude = intent.getDoubleExtra("Latitude", 0);
        boolean disableSubmit = false;
        if(intent.hasExtra("disable_gesture_map")){
            disableGesture = intent.getBooleanExtra("disable_gesture_map",false);
        }
        if(intent.hasExtra("disable_submit_map")){
            disableSubmit = intent.getBooleanExtra("disable_submit_map",false);
        }
        // visibleZoomControl and visibleCurrentLocation are the opposite of these extras' values.
        // When absent they default to false and true.
        if(intent.hasExtra("disable_zoom_control_map")){
            visibleZoomControl = !intent.getBooleanExtra("disable_zoom_control_map",true);
        }
        if(intent.hasExtra("disable_current_location_map")){
            visibleCurrentLocation = !intent.getBooleanExtra("disable_current_location_map", false);
        }
        if(disableSubmit){
            activity.getSubmitButton().setVisibility(View.GONE);
        }

        // Only builds the client. Connecting waits for onStart, and onStart would throw if this
        // step had not run first.
        buildGoogleApiClient();
    }

    public void onStart() {
        mGoogleApiClient.connect();
    }

    public void onDestroy() {
        mGoogleApiClient.disconnect();
    }

    public void onClick(int viewId) {
        if (viewId == R.id.toolbar_back_image_button) {
            activity.onBackPressed();
        } else if (viewId == R.id.toolbar_submit_image_button) {
            onSelectLocation();
        }
    }

    public void onMapReady() {
        configureCurrentLocation();
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 22 is the one checkLocationPermission uses, and only the first permission
        // in the result is read. A fine-location grant runs checkLocationPermission again, which
        // goes on to the coarse check. A coarse-location grant configures the map directly.
        if(requestCode == 22 && permissions.length>0) {
            boolean fineLocation = permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean coarseLocation = permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if(fineLocation) {
                checkLocationPermission();
            } else if (coarseLocation) {
                configureCurrentLocation();
            }
        }
    }

    public void requestCurrentLocation(){
        if (!checkLocationPermission()) return;
        if(mGoogleApiClient!=null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient,
                    mLocationRequest,
                    locationListener
            );
        }
    }

    /**
     * The map's clear() removes every marker, so exactly one marker shows at the new target. The
     * stored coordinates follow the camera and are no longer the intent values.
     */
    public void onCameraChange(LatLng position) {
        longitude = position.longitude;
        latitude = position.latitude;

        MarkerOptions options = new MarkerOptions();
        options.position(position);
        activity.getGoogleMap().clear();
        activity.getGoogleMap().addMarker(options);
    }

    public void onResume(){
        if (!checkLocationPermission()) return;
        if(mGoogleApiClient!=null && mGoogleApiClient.isConnected()) {
            // Re-arms updates only while no position is known, so a seeded or already-found
            // location is not overwritten.
            if(longitude==0 && latitude==0) {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient,
                        mLocationRequest,
                        locationListener
                );
            }
        }
    }

    public void onPause() {
        if (!checkLocationPermission()) return;
        if(mGoogleApiClient!=null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient,
                    locationListener
            );
        }
    }

    private void onMovingCamera(LatLng latLng) {
        // The 0,0 marker is skipped, so neither the camera nor the address changes. Other targets
        // animate to zoom level 15.
        if(latLng.latitude == 0 && latLng.longitude==0) { return; }
        CameraUpdate updateCamera = CameraUpdateFactory.newLatLngZoom(latLng, 15);
        activity.getGoogleMap().animateCamera(updateCamera);
        // address is cleared before the lookup. A failed, empty or unfinished lookup therefore
        // leaves null, and onSelectLocation substitutes the unknown-location text.
        address = null;
        lookupLatLng = latLng;
        Geocoder geocoder = new Geocoder(activity.getApplicationContext(), Locale.getDefault());
        new Thread(() -> {
            try {
                // getFromLocation blocks its thread, so it runs off the main thread, and asks for at
                // most one result. It throws IOException when the lookup service can't be reached.
                List<Address> addresses = geocoder.getFromLocation(
                        latLng.latitude,
                        latLng.longitude,
                        1
                );
                if(addresses!=null && addresses.size()>0) {
                    // Set on the main thread, unless a later move has started a newer lookup.
                    activity.runOnUiThread(() -> { if (lookupLatLng == latLng) address = addresses.get(0).getAddressLine(0); });
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void onSelectLocation() {
        // Returns the camera target rather than the latitude and longitude fields. The address may
        // belong to an earlier target if a lookup is still running.
        LatLng target = activity.getGoogleMap().getCameraPosition().target;
        Intent intent = new Intent();
        intent.putExtra("Latitude", target.latitude);
        intent.putExtra("Longitude", target.longitude);
        if(address!=null) {
            intent.putExtra("address", address);
        }
        else{
            intent.putExtra("address", activity.getString(R.string.unknown_location_address));
        }
        activity.setResult(105, intent);
        activity.finish();
    }

    /**
     * Both permissions must pass. Because of the nesting, the coarse check runs only after the
     * fine check returned true.
     */
    private boolean checkLocationPermission() {
        if(JJUUIHelper.requestPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION,
                22
            )
        ) {
            if(JJUUIHelper.requestPermission(
                        activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        22
                    )
            ) {
                return true;
            }
        }
        return false;
    }

    private void configureCurrentLocation() {
        if (!checkLocationPermission()) return;
        // Enabling the my-location layer needs location permission, which is why the check above
        // comes first.
        activity.getGoogleMap().setMyLocationEnabled(visibleCurrentLocation);
        activity.getGoogleMap().setOnMyLocationButtonClickListener(activity);
        activity.getGoogleMap().setOnCameraChangeListener(activity);
        activity.getGoogleMap().getUiSettings().setZoomControlsEnabled(visibleZoomControl);
        activity.getGoogleMap().getUiSettings().setScrollGesturesEnabled(!disableGesture);
        // Zoom gestures are always off; only the zoom buttons, when enabled, can change the zoom.
        activity.getGoogleMap().getUiSettings().setZoomGesturesEnabled(false);

        // The presence of the Longitude extra, not its value, picks the branch. Without it, the
        // current camera target is used and a fresh fix is requested.
        if (activity.getIntent().hasExtra("Longitude")) {
            LatLng latLng = new LatLng(latitude, longitude);
            onMovingCamera(latLng);
        } else {
            onMovingCamera(activity.getGoogleMap().getCameraPosition().target);
            requestCurrentLocation();
        }
    }

    /**
     * High accuracy with a 100 ms interval. Because the listener unregisters after the first fix,
     * the interval mainly affects how fast that first fix arrives.
     */
    private synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener)
                .addApi(LocationServices.API)
                .build();
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(100L);
    }
}
