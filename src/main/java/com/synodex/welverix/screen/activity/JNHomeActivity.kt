/*
 * Extends the shared home screen with a card panel and a toolbar action icon. onCreate inflates
 * the panel into the menu container and binds its views. After that, callers switch the panel
 * between three states: loading, failed with a retry button, and showing card details. Each update
 * method sets all the visibilities it needs, so they can be called in any order once the views are
 * bound.
 */
package com.synodex.welverix.screen.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.synodex.welverix.R
import com.synodex.welverix.model.JNCardModel
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class JNHomeActivity: JJUHomeActivity() {
    private lateinit var cardInformationLinearLayout: LinearLayout
    lateinit var cardContainerRelativeLayout: RelativeLayout
    private lateinit var reloadCardLinearLayout: LinearLayout
    private lateinit var refreshButton: ImageButton
    private lateinit var refreshProgressBar: ProgressBar
    private lateinit var bankNameTextView: JJUTextView
    private lateinit var cardNumberTextView: JJUTextView
    private lateinit var cardBalanceTextView: JJUTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureTutorial()
        setToolbarIcon()
    }


    fun configureTutorial() {
        // Inflated with no parent and then added by hand. All the lateinit views below are bound
        // here, so the other methods work only after this has run.
        val layout: RelativeLayout = LayoutInflater.from(this).inflate(R.layout.jn_layout_card_information, null, false) as RelativeLayout
        menuContainerRelativeLayout.addView(layout)

        cardInformationLinearLayout = layout.findViewById(R.id.card_information_linear_layout)
        cardContainerRelativeLayout = layout.findViewById(R.id.card_container_relative_layout)
        reloadCardLinearLayout = layout.findViewById(R.id.reload_card_linear_layout)
        refreshButton = layout.findViewById(R.id.refresh_button)
        refreshProgressBar = layout.findViewById(R.id.refresh_progress_bar)

        bankNameTextView = layout.findViewById(R.id.bank_name_text_view)
        cardNumberTextView = layout.findViewById(R.id.card_number_text_view)
        cardBalanceTextView = layout.findViewById(R.id.card_balance_text_view)

        menuContainerRelativeLayout.setOnClickListener {

        }
    }

    fun startReloadCard() {
        // The spinner replaces the refresh button only while the reload panel is showing, as it is
        // after updateCardInformationFailed. Otherwise nothing changes.
        if (reloadCardLinearLayout.visibility == View.VISIBLE) {
            refreshProgressBar.visibility = View.VISIBLE
            refreshButton.visibility = View.INVISIBLE
        }
    }

    /**
     * Hides the card details but keeps their space with INVISIBLE. Shows the reload panel with its
     * button and no spinner.
     */
    fun updateCardInformationFailed() {
        cardContainerRelativeLayout.visibility = View.VISIBLE
        cardInformationLinearLayout.visibility = View.INVISIBLE
        reloadCardLinearLayout.visibility = View.VISIBLE
        refreshProgressBar.visibility = View.GONE
        refreshButton.visibility = View.VISIBLE
    }

    /**
     * Shows the details and removes the reload panel, including any spinner that startReloadCard
     * left visible inside it.
     */
    fun updateCardInformation(model: JNCardModel) {
        cardContainerRelativeLayout.visibility = View.VISIBLE
        cardInformationLinearLayout.visibility = View.VISIBLE
        reloadCardLinearLayout.visibility = View.GONE

        bankNameTextView.text = model.accountBank
        cardNumberTextView.text = model.number

        // A new formatter is built for the model's currency on each update, so the balance follows
        // that card's currency.
        val format = JJUCurrencyHelper.generateCurrencyFormatter(this, model.currency)
        cardBalanceTextView.text = format.format(model.balance)
    }

    fun setToolbarIcon() {
        // The action button is only ever made visible here. When the preference is false, it keeps
        // whatever state the base screen gave it.
        if (JJUJojoSharePreference.getDataBoolean("is_have_attendance")) {
            actionImageButton.visibility = View.VISIBLE
            actionImageButton.setImageResource(R.drawable.ic_fingerprint_new)
        }
    }
}
