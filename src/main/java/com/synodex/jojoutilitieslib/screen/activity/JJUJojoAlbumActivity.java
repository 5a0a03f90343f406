/*
 * Shows a grid of string entries and hands grid taps and activity results to a controller created
 * in onCreate with this activity. The grid starts without an adapter; configureGridView supplies
 * one and only then registers this activity as the item click listener.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUJojoAlbumController;
import com.synodex.jojoutilitieslib.support.adapter.JJUJojoAlbumAdapter;

import java.util.List;

public class JJUJojoAlbumActivity extends JJUBaseActivity implements AdapterView.OnItemClickListener {

    private JJUJojoAlbumController controller;

    private JJUJojoAlbumAdapter adapter;
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jojo_album);

        loadView();
        initiateDefaultValue();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if(controller != null){
            controller.onItemClick(i);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(controller != null){
            controller.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void loadView(){
        gridView = findViewById(R.id.jojo_album_grid_view);
    }

    private void initiateDefaultValue(){
        controller = new JJUJojoAlbumController(this);
    }

    /**
     * Each call builds a new adapter over the given list, replacing any earlier one and its rows.
     */
    public void configureGridView(List<String> models){
        adapter = new JJUJojoAlbumAdapter(this, models);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }
}
