package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

/**
 * Base of the screens that build themselves: onCreate sets the layout of getContentViewId, binds
 * the ButterKnife views of the subclass (its _ViewBinding) and then runs initiateDefaultValue, so
 * both the views and whatever initiateDefaultValue sets up exist once super.onCreate returns.
 */
public abstract class JJUBaseAutoActivity extends JJUBaseActivity {

    public abstract int getContentViewId();

    public abstract void initiateDefaultValue();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initiateDefaultValue();
    }
}
