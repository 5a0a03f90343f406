package com.synodex.jojoutilitieslib.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

/**
 * Base of the fragments that build themselves: the view is inflated from getLayoutId and its
 * ButterKnife views bound in onCreateView; initiateDefaultValue runs in onViewCreated, before a
 * subclass's own onViewCreated code that follows its super call.
 */
public abstract class JJUBaseAutoFragment extends JJUBaseFragment {

    public abstract int getLayoutId();

    public abstract void initiateDefaultValue();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initiateDefaultValue();
    }
}
