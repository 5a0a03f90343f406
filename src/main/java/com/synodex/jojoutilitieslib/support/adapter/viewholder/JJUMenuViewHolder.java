/*
 * Binds a menu row, showing or hiding the beta and new labels and the app version, applying a
 * light aqua highlight, and setting the name and icon. The constructor snapshots the layout's own
 * name colours and line background before any binding. A recycled row that loses the highlight can
 * then be restored to how the layout drew it. The bound model is kept so a tap on the container
 * can report it to the listener.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.model.JJUMenuModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUMenuOnClickListener;

public class JJUMenuViewHolder extends RecyclerView.ViewHolder {
    private final JJUMenuOnClickListener listener;

    @BindView(R.id.adapter_menu_line_view)
    protected View lineView;

    @BindView(R.id.adapter_menu_icon_image_view)
    protected ImageView iconImageView;

    @BindView(R.id.adapter_menu_version_text_view)
    protected TextView versionTextView;

    @BindView(R.id.adapter_menu_beta_text_view)
    protected TextView betaTextView;

    @BindView(R.id.adapter_menu_new_label_text_view)
    protected TextView newLabel;

    @BindView(R.id.adapter_menu_name_text_view)
    protected TextView nameTextView;

    private JJUMenuModel model;

    /**
     * Holds the name colours as inflated, captured once so highlighted rows can be reset.
     */
    private final ColorStateList defaultNameColors;

    /**
     * Holds the ConstantState rather than the drawable so each restore gets a fresh instance via
     * newDrawable. A layout with no background restores to null.
     */
    private final Drawable.ConstantState defaultLineBackground;

    public JJUMenuViewHolder(View itemView, JJUMenuOnClickListener listener) {
        super(itemView);
        this.listener = listener;

        // Binding must come before the snapshots below, which read from the bound views.
        ButterKnife.bind(this, itemView);

        defaultNameColors = nameTextView.getTextColors();
        Drawable lineBackground = lineView.getBackground();
        defaultLineBackground = lineBackground != null ? lineBackground.getConstantState() : null;
    }

    public void bindData(JJUMenuModel menuModel){
        model = menuModel;

        if(menuModel.isBeta())
            betaTextView.setVisibility(View.VISIBLE);
        else
            betaTextView.setVisibility(View.GONE);

        // The light aqua colour is only applied when the flag is true; the layout's original colours
        // are restored when it is false.
        if(menuModel.isBlue()) {
            nameTextView.setTextColor(nameTextView.getResources().getColor(com.synodex.jojoutilitieslib.R.color.light_aqua));
            lineView.setBackgroundColor(lineView.getResources().getColor(com.synodex.jojoutilitieslib.R.color.light_aqua));
        } else {
            nameTextView.setTextColor(defaultNameColors);
            lineView.setBackground(defaultLineBackground != null ? defaultLineBackground.newDrawable() : null);
        }

        // The version comes from the package info of the app's own package. If that lookup throws,
        // the stack trace is printed and the visible text keeps whatever it held before.
        if (menuModel.isVersion()) {
            versionTextView.setVisibility(View.VISIBLE);
            try {
                PackageInfo pInfo = versionTextView.getContext().getPackageManager().getPackageInfo(versionTextView.getContext().getPackageName(), 0);
                versionTextView.setText(versionTextView.getContext().getString(com.synodex.jojoutilitieslib.R.string.version) + " " + pInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            versionTextView.setVisibility(View.GONE);
        }

        if (menuModel.isNew()) {
            newLabel.setVisibility(View.VISIBLE);
        } else {
            newLabel.setVisibility(View.GONE);
        }

        nameTextView.setText(menuModel.getMenuName());
        iconImageView.setImageResource(menuModel.getMenuImageId());
    }

    /**
     * Taps before bindData, or with no listener, are ignored.
     */
    @OnClick(R.id.adapter_menu_container_layout)
    public void onClickMenu(View view){
        if(listener != null && model != null){
            listener.onClickMenu(model);
        }
    }
}
