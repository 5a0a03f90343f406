/*
 * Shows a Google map with submit and back toolbar buttons and hands map and lifecycle events to a
 * controller. onCreate sets the layout, finds the buttons, asks the map fragment for its map
 * asynchronously, then wires the buttons and creates the controller. getGoogleMap returns null
 * until onMapReady has stored the map. Start, resume, pause and destroy, button clicks, camera
 * moves, my-location taps and permission results are all forwarded to the controller when it
 * exists.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULocationController;

public class JJULocationActivity extends JJUBaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnCameraChangeListener, GoogleMap.OnMyLocationButtonClickListener {
    private ImageButton submitImageButton;
    private ImageButton backImageButton;

    private GoogleMap googleMap;

    private JJULocationController controller;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);

        loadView();
        initiateDefaultValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(controller != null){
            controller.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(controller != null){
            controller.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(controller != null){
            controller.onPause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if(controller != null){
            controller.onStart();
        }
    }

    @Override
    public void onClick(View view) {
        if(controller != null){
            controller.onClick(view.getId());
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if(controller != null){
            controller.onCameraChange(cameraPosition.target);
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        if(controller != null){
            controller.requestCurrentLocation();
        }

        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        if(controller != null){
            controller.onMapReady();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(controller != null){
            controller.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void loadView(){
        submitImageButton = findViewById(R.id.toolbar_submit_image_button);
        backImageButton = findViewById(R.id.toolbar_back_image_button);

        // The cast needs a framework MapFragment at this id, looked up through the framework
        // fragment manager rather than the support one; getMapAsync hands the map over later
        // through onMapReady.
        MapFragment mapFragment = (MapFragment)getFragmentManager().findFragmentById(R.id.location_map_fragment);
        mapFragment.getMapAsync(this);
    }

    private void initiateDefaultValue(){
        // Both buttons share this activity as listener, and onClick sends their ids to the
        // controller.
        submitImageButton.setOnClickListener(this);
        backImageButton.setOnClickListener(this);

        controller = new JJULocationController(this);
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    public ImageButton getSubmitButton() {
        return submitImageButton;
    }
}
