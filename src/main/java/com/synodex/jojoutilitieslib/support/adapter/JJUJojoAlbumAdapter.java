/*
 * Backs an adapter view of album images. getView reuses the recycled cell if there is one and
 * otherwise inflates the album layout. It then has the Universal Image Loader singleton load the
 * entry into the cell's image view.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

import java.util.List;

/**
 * Grid cells of the album screen, one image per entry. Entries are remote (S3) URLs or local file
 * paths; getItem returns the entry itself.
 */
public class JJUJojoAlbumAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> models;

    public JJUJojoAlbumAdapter(Context context, List<String> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_jojo_album, parent, false);
        }
        ImageView imageView = view.findViewById(R.id.jojo_album_image_view);
        String url = models.get(position);
        ImageLoader.getInstance().displayImage(JJUUIHelper.isS3Url(url) ? url : "file://" + url, imageView);
        return view;
    }
}
