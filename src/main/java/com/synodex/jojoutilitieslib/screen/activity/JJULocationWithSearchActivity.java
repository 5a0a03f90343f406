/*
 * Shows a Google map with a search field and a result list, handing events to a controller.
 * initiateDefaultValue requests the map asynchronously, creates the controller and makes each text
 * change in the search field simulate a tap on the search button. The result list appears once
 * configureRecylerView is given items, and tapping a row sends that location to the controller.
 * Lifecycle calls, camera moves, map readiness and permission results are forwarded whenever the
 * controller exists, and setupUi sets the title and can hide the detect-location button.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.synodex.welverix.R;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULocationWithSearchController;
import com.synodex.jojoutilitieslib.support.adapter.JJULocationAdapter;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUSelectedModelListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

import java.util.List;

public class JJULocationWithSearchActivity extends JJUBaseAutoActivity implements OnMapReadyCallback, GoogleMap.OnCameraChangeListener {

    /**
     * View ids come from the imported R class, while the layout, map fragment id and title string
     * use the library's own R class.
     */
    @BindView(R.id.my_location_button)
    protected ImageButton detectLocationButton;

    @BindView(R.id.search_activity_search_layout)
    protected ImageButton searchButton;

    @BindView(R.id.search_key_edit_text)
    protected JJUEditText searchKeyEditText;

    @BindView(R.id.search_activity_recycler_view)
    protected RecyclerView recyclerView;

    @BindView(R.id.toolbar_title_text_view)
    protected JJUTextView titleToolbarTextView;


    private GoogleMap googleMap;

    private JJULocationWithSearchController controller;

    private JJULocationAdapter adapter;

    /**
     * Passed to every adapter built by configureRecylerView, so a tapped row reaches
     * controller.selectLocationFromList.
     */
    JJUSelectedModelListener<JJULocationModel> locationSearchListener = new JJUSelectedModelListener<JJULocationModel>() {

        @Override
        public void onSelectModel(JJULocationModel location) {
            if(controller != null){
                controller.selectLocationFromList(location);
            }
        }
    };
    
    @Override
    public int getContentViewId() {
        return com.synodex.jojoutilitieslib.R.layout.activity_location_with_search;
    }

    @Override
    public void initiateDefaultValue() {
        // Needs a framework MapFragment in the layout; the map arrives later in onMapReady, and
        // getGoogleMap returns null until then.
        MapFragment mapFragment = (MapFragment)getFragmentManager().findFragmentById(com.synodex.jojoutilitieslib.R.id.location_map_fragment);
        mapFragment.getMapAsync(this);

        controller = new JJULocationWithSearchController(this);

        // Every text change triggers a search
        searchKeyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("searchEditText", "textchanged");
                searchButton.callOnClick();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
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
    public void onCameraChange(CameraPosition cameraPosition) {
        if(controller != null){
            controller.onCameraChange(cameraPosition.target);
        }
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

    /**
     * Each call replaces the adapter and the layout manager; the layout manager is built with the
     * application context, not this activity.
     */
    public void configureRecylerView(List<JJULocationModel> items) {
        adapter = new JJULocationAdapter(items,locationSearchListener);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    public JJUEditText getSearchKeyEditText() {
        return searchKeyEditText;
    }

    public JJULocationAdapter getAdapter() {return adapter;}

    public RecyclerView getRecyclerView(){return recyclerView;}

    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    /**
     * The Boolean is unboxed, so null throws NullPointerException; false leaves the
     * detect-location button's visibility as it was rather than making it visible.
     */
    public void setupUi(Boolean isFromProfile){
        titleToolbarTextView.setText(getResources().getString(com.synodex.jojoutilitieslib.R.string.location_title));

        if(isFromProfile){
            detectLocationButton.setVisibility(View.GONE);
        }
    }
}
