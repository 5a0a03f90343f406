/*
 * Shows photo thumbnails in a RecyclerView. Each row inflates the camera-gallery layout, and
 * binding passes the entry to the Universal Image Loader singleton, which loads it into the row's
 * image view. The list is held by reference, so the row count follows it.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

import java.util.List;

/**
 * Thumbnail strip of the photos taken on the camera screen. Entries are remote (S3) URLs or local
 * file paths.
 */
public class JJUCameraGaleryAdapter extends RecyclerView.Adapter<JJUCameraGaleryAdapter.GaleryViewHolder> {
    private final List<String> urls;

    public JJUCameraGaleryAdapter(List<String> urls) {
        this.urls = urls;
    }

    @NonNull
    @Override
    public GaleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_camera_galery, parent, false);
        return new GaleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GaleryViewHolder holder, int position) {
        String url = urls.get(position);
        ImageLoader.getInstance().displayImage(JJUUIHelper.isS3Url(url) ? url : "file://" + url, holder.imageView);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class GaleryViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        GaleryViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.adapter_camera_galery_image_view);
        }
    }
}
