/*
 * Feeds a view pager with one detail page per additional-input group. getCount is the size of the
 * group list, and getItem builds a new fragment for a single position by copying that group's
 * inputs into the fragment's argument bundle. The list is held by reference. The two flags are
 * fixed at construction, so every page gets the same edit and delete settings.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel;
import com.synodex.jojoutilitieslib.screen.fragment.JJUAdditionalInputGroupDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One JJUAdditionalInputGroupDetailFragment page per group. Each page gets its group's inputs and
 * the edit and delete flags as arguments: "data" (ArrayList of JJUAdditionalInputModel), "position",
 * "is_editable" and "is_delete_enable".
 */
public class JJUAdditionalInputGroupDetailAdapter extends FragmentPagerAdapter {
    private final List<JJUAdditionalInputGroupModel> dataList;
    private final boolean isEditable;
    private final boolean isDeleteEnable;

    public JJUAdditionalInputGroupDetailAdapter(FragmentManager fm, List<JJUAdditionalInputGroupModel> dataList, boolean isEditable, boolean isDeleteEnable) {
        super(fm);
        this.dataList = dataList;
        this.isEditable = isEditable;
        this.isDeleteEnable = isDeleteEnable;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The inputs are copied into a new ArrayList because putParcelableArrayList requires an
        // ArrayList. Adding or removing inputs in the group's list afterwards does not change the
        // list this page already holds.
        bundle.putParcelableArrayList("data", new ArrayList<JJUAdditionalInputModel>(dataList.get(position).getAdditionalInputModelList()));
        bundle.putInt("position", position);
        bundle.putBoolean("is_editable", isEditable);
        bundle.putBoolean("is_delete_enable", isDeleteEnable);

        JJUAdditionalInputGroupDetailFragment fragment = new JJUAdditionalInputGroupDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }
}
