/*
 * Runs a map screen for picking a location: the user can type a search, take a result from a list,
 * use the device's current fix, or drag the map, and the picked position goes back to the caller
 * with its address. The constructor reads any starting coordinates from the intent and builds a
 * Google API client. The activity must call onStart, onResume, onPause, onDestroy and onMapReady
 * in step with its own lifecycle. Location fixes, list picks and camera moves all pass through
 * onMovingCamera or onCameraChange. These keep the latitude/longitude fields and the geocoded
 * address, province and country up to date, and onClickSubmit reads them.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.screen.activity.JJULocationWithSearchActivity;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class JJULocationWithSearchController {

    /**
     * The activity owns the views, the map, the adapter and the intent. This controller reads and
     * drives all of them through its getters.
     */
    private JJULocationWithSearchActivity activity;

    private GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;
    private LocationRequest mLocationRequest;
    /**
     * A value of (0, 0) means no position is known yet. Several methods check for exactly this
     * pair before they ask for updates or move the camera.
     */
    private double longitude = 0.0, latitude = 0.0;
    /**
     * This list object is the one handed to the activity's recycler view, so it is cleared and
     * refilled in place and never replaced.
     */
    private List<JJULocationModel> dataList;
    /**
     * The geocoder thread sets these, and so does a detail lookup from the list. onClickSubmit
     * reads them, and any that are still null become a fallback string.
     */
    private String address, province, country;
    /** The position of the latest address lookup. */
    private LatLng lookupLatLng;
    private Boolean isDisableDetectLocation;

    /**
     * The list must exist before configureRecylerView gets it, and the extras must be read before
     * setupUi and before the client is built, because the connection callbacks test the
     * coordinates.
     */
    public JJULocationWithSearchController(JJULocationWithSearchActivity activity) {
        this.activity = activity;

        ButterKnife.bind(this, activity);

        dataList = new ArrayList<>();
        activity.configureRecylerView(dataList);

        Intent intent = activity.getIntent();
        // Each coordinate defaults to 0, so a caller that sends neither one leaves the controller
        // in the (0, 0) state that means "detect the position".
        longitude = intent.getDoubleExtra("Longitude", 0);
        latitude = intent.getDoubleExtra("Latitude", 0);
        isDisableDetectLocation = intent.getBooleanExtra("disable_detect_location", false);

        activity.setupUi(isDisableDetectLocation);
        this.buildGoogleApiClient();
    }

    /**
     * This listener works as a one-shot: the first fix it gets unregisters it, so the camera is
     * not pulled back each time a new fix arrives.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if(!checkLocationPermission()){
                return;
            }

            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
            }

            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            onMovingCamera(latLng, true);
        }
    };

    /**
     * When the connection fails, a new client is built in place of the old one. The fields it
     * replaces are the client and the location request.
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
            if(!checkLocationPermission()){
                return;
            }

            // Updates are requested only when the intent gave no position. When the caller passed
            // coordinates, the map stays where configureCurrentLocation placed it.
            if (longitude == 0 && latitude == 0) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);

                // The cached last fix lets the camera move at once, before the first update comes
                // in.
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                if (mLastLocation != null) {
                    latitude = mLastLocation.getLatitude();
                    longitude = mLastLocation.getLongitude();
                }

                // If there is no cached fix, the pair stays (0, 0), and onMovingCamera ignores
                // that pair until the listener delivers a real fix.
                LatLng latLng = new LatLng(latitude, longitude);
                onMovingCamera(latLng, true);
            }
        }

        @Override
        public void onConnectionSuspended(int i) {

        }
    };

    @OnClick(R.id.search_activity_search_layout)
    public void onClickSearch(View view) {
        // An empty query sends no request. It only empties the result list.
        if (activity.getSearchKeyEditText().getText().toString().equalsIgnoreCase("")) {
            dataList.clear();
            activity.getAdapter().notifyDataSetChanged();
        } else {
            // A success replaces the whole list with the server's results and shows the list. A
            // failure leaves the old results in place.
            JJUUtilitiesConnectionManager.getSingleton().requestSearchLocation(activity.getSearchKeyEditText().getText().toString(), new MultipleRequestListener<JJULocationModel>() {
                @Override
                public void onRequestSuccess(@NotNull String message, @NotNull List<JJULocationModel> listResult) {
                    dataList.clear();
                    dataList.addAll(listResult);

                    activity.getRecyclerView().setVisibility(View.VISIBLE);
                    activity.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onRequestFailed(String errorMessage) {
                    activity.showError(errorMessage);
                }
            });
        }
    }

    @OnClick(R.id.select_button)
    public void onClickSubmit(View view) {

        // The submitted point is the camera's current target, not the latitude and longitude
        // fields.
        LatLng latLng = activity.getGoogleMap().getCameraPosition().target;
        Intent intent = new Intent();

        intent.putExtra("Latitude", latLng.latitude);
        intent.putExtra("Longitude", latLng.longitude);
        // If the address is still null (for example, a geocode has not finished), a localized
        // "unknown" string is sent in its place.
        if (address != null) {
            intent.putExtra("address", address);
        } else {
            intent.putExtra("address", activity.getString(R.string.unknown_location_address));
        }

        if (country != null) {
            intent.putExtra("country_name", country);
        } else {
            intent.putExtra("country_name", "");
        }

        if (province != null) {
            intent.putExtra("province", province);
        } else {
            intent.putExtra("province", "");
        }

        // The extras are built first, but a target of exactly (0, 0) is refused with an error and
        // the screen stays open.
        if (latLng.latitude == 0.0 && latLng.longitude == 0.0) {
            activity.showError(activity.getResources().getString(R.string.cannot_detect_your_input_location));
            return;
        }

        // The caller has to check for result code 105. No other result code is set on this path.
        activity.setResult(105, intent);
        activity.finish();
    }

    @OnClick(R.id.search_activity_back_button)
    public void onClickBack(View view) {
        activity.onBackPressed();
    }

    @OnClick(R.id.my_location_button)
    public void onClickMyLocation(View view) {
        this.requestCurrentLocation();
    }

    public void selectLocationFromList(JJULocationModel model) {
        this.getLocationDetail(model);
    }

    /**
     * The client is created in the constructor, so it exists here. The connection callbacks run
     * only after this call.
     */
    public void onStart() {
        mGoogleApiClient.connect();
    }

    public void onDestroy() {
        mGoogleApiClient.disconnect();
    }

    public void onMapReady() {
        this.configureCurrentLocation();
    }

    /**
     * Code 22 is the request code passed to both permission requests in checkLocationPermission.
     * If the first result is fine location, the permission check runs again. If it is coarse
     * location, the flag is set and the map is configured. Any other result does nothing.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean isPermissionAllowed = false;

        if (requestCode == 22) {
            if (permissions.length > 0) {
                if (permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationPermission();
                } else if (permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_COARSE_LOCATION)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermissionAllowed = true;
                }

                if (isPermissionAllowed) {
                    configureCurrentLocation();
                }
            }
        }
    }

    /**
     * Location updates are requested only while the client is connected. The one-shot listener
     * then moves the camera once.
     */
    public void requestCurrentLocation() {
        if(!checkLocationPermission()){
            return;
        }

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
        }
    }

    /**
     * Every camera move becomes the selection: the fields are overwritten, the map is cleared so
     * that only one marker is left, and a new address lookup starts.
     */
    public void onCameraChange(LatLng latLng) {
        longitude = latLng.longitude;
        latitude = latLng.latitude;

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        activity.getGoogleMap().clear();
        activity.getGoogleMap().addMarker(markerOptions);

        getLocationName(new LatLng(latitude, longitude));
    }
    /**
     * This resumes automatic detection only if no position has been set yet.
     */
    public void onResume() {
        if(!checkLocationPermission()){
            return;
        }

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (longitude == 0 && latitude == 0) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
            }
        }
    }

    /**
     * Updates are removed when the screen pauses, so the listener gets no fixes while the screen
     * is hidden.
     */
    public void onPause() {
        if(!checkLocationPermission()){
            return;
        }

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
        }
    }

    /**
     * A target of exactly (0, 0) is skipped. For example, (0.0, 0.0) does nothing, but (0.0, 1.5)
     * animates to zoom 15. Passing false keeps an address that the caller has already set.
     */
    private void onMovingCamera(LatLng latLng, boolean isNeedLatLngName) {
        if (latLng.latitude != 0 || latLng.longitude != 0) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.f);
            activity.getGoogleMap().animateCamera(cameraUpdate);

            if (isNeedLatLngName) {
                getLocationName(latLng);
            }
        }
    }

    private void getLocationName(LatLng latLng) {
        // The address is cleared at once, so a submit before the lookup finishes sends the
        // fallback text and not the address of the previous point.
        address = null;
        lookupLatLng = latLng;
        Geocoder geocoder = new Geocoder(activity.getApplicationContext(), Locale.getDefault());
        // getFromLocation blocks on the network, so it runs off the main thread; the fields are set
        // on the main thread, unless a later move has started a newer lookup.
        new Thread(() -> {
            try {
                List<Address> listAddresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);

                if (null != listAddresses && listAddresses.size() > 0) {
                    activity.runOnUiThread(() -> {
                        // The check compares object identity, so any later call, even one with
                        // equal coordinates, makes the results of this lookup go unused.
                        if (lookupLatLng != latLng) {
                            return;
                        }
                        address = listAddresses.get(0).getAddressLine(0);
                        province = listAddresses.get(0).getAdminArea();
                        country = listAddresses.get(0).getCountryName();
                    });
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * The fine-location check runs first, then coarse. The method returns false at the first
     * helper call that returns false, and true only when both calls return true.
     */
    private boolean checkLocationPermission(){
        if(!JJUUIHelper.requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, 22)){
            return false;
        }

        if(!JJUUIHelper.requestPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION, 22)){
            return false;
        }

        return true;
    }

    private void configureCurrentLocation() {
        if(!checkLocationPermission()){
            return;
        }

        // The camera-change listener is set here, so onCameraChange starts working only after the
        // map is ready and permission has passed.
        activity.getGoogleMap().setMyLocationEnabled(false);
        activity.getGoogleMap().setOnCameraChangeListener(activity);
        activity.getGoogleMap().getUiSettings().setZoomControlsEnabled(false);
        activity.getGoogleMap().getUiSettings().setZoomGesturesEnabled(false);

        // This branch tests whether the extra is present, not its value. A caller that passes
        // Longitude 0 still takes this branch, and onMovingCamera then ignores the (0, 0) point.
        if (activity.getIntent().hasExtra("Longitude")) {
            LatLng latLng = new LatLng(latitude, longitude);
            onMovingCamera(latLng, true);
        } else {
            // With no coordinates from the caller, the map's default target is tried first, and
            // then a live fix is requested.
            LatLng latLng = activity.getGoogleMap().getCameraPosition().target;
            onMovingCamera(latLng, true);

            requestCurrentLocation();
        }
    }

    synchronized private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener)
                .addApi(LocationServices.API)
                .build();
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // High accuracy with a 100 ms interval gets the first fix quickly. The listener
        // unregisters after that fix anyway.
        mLocationRequest.setInterval(100);
    }

    /**
     * A loading indicator is shown for the server lookup of the chosen list entry, and it is
     * dismissed on both success and failure.
     */
    private void getLocationDetail(JJULocationModel model) {
        activity.showLoading();
        JJUUtilitiesConnectionManager.getSingleton().requestGetLocationDetail(model.getLocationDescription(), new SingleRequestListener<JJULocationModel>() {
            @Override
            public void onRequestSuccess(String message, JJULocationModel location) {
                activity.dismissLoading();
                activity.getRecyclerView().setVisibility(View.GONE);
                if (location != null) {
                    latitude = location.getLocationLatitude();
                    longitude = location.getLocationLongitude();

                    // The address is built as "name,address" from the server result, not from the
                    // geocoder.
                    address = location.getLocationName() + "," + location.getLocationAddress();
                    Toast.makeText(activity, "Select location " + location.getLocationAddress(), Toast.LENGTH_SHORT).show();

                    LatLng latLng = new LatLng(latitude, longitude);
                    // Passing false means no geocode runs here, so the address that was just built
                    // is not cleared.
                    onMovingCamera(latLng, false);
                } else {
                    activity.showError(activity.getString(R.string.error_location_not_found));
                }
            }

            @Override
            public void onRequestFailed(String errorMessage) {
                activity.dismissLoading();
                activity.showError(errorMessage);
            }
        });
    }
}
