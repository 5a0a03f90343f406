/*
 * Shows one boarding page with a title, an image and a description tinted by the model's color.
 * newInstance stores the model as a parcelable argument. onViewCreated binds the views and gets a
 * JJUBoardingViewModel, scoped to the parent fragment when there is one. It passes the argument to
 * that view model and redraws through bind on each SUCCESS resource. Injection in onCreate must
 * come before onViewCreated reads jjuViewModelFactory.
 */
package com.synodex.jojoutilitieslib.screen.boading.fragment

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUBoardingModel
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class JJUBoardingContentFragment : JJUBaseFragment() {

    companion object {
        const val EXTRA_BOARDING = "extra-boarding"

        fun newInstance(jjuBoardingModel: JJUBoardingModel): JJUBoardingContentFragment {
            val args = Bundle().apply {
                putParcelable(EXTRA_BOARDING, jjuBoardingModel)
            }
            return JJUBoardingContentFragment().apply { arguments = args }
        }
    }

    @BindView(R.id.boarding_description_text_view)
    lateinit var descriptionTextView: JJUTextView

    @BindView(R.id.boarding_image_view)
    lateinit var imageContent: ImageView

    @Inject
    lateinit var jjuViewModelFactory: JJUViewModelFactory

    @BindView(R.id.boarding_title_text_view)
    lateinit var titleTextView: JJUTextView

    lateinit var viewModel: JJUBoardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate makes jjuViewModelFactory available to every later
        // lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.synodex.jojoutilitieslib.R.layout.fragment_boarding_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        // Shares the view model with the parent fragment when there is one
        viewModel = ViewModelProviders.of(parentFragment ?: this, jjuViewModelFactory).get(
            JJUBoardingViewModel::class.java
        )
        // The nullable cast yields null when no arguments were set, so setBoardingModel may
        // receive null.
        viewModel.setBoardingModel(arguments?.getParcelable(EXTRA_BOARDING) as JJUBoardingModel?)
        // viewLifecycleOwner detaches the observer when the view is destroyed; a null resource and
        // every status other than SUCCESS are ignored.
        viewModel.getBoarding().observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { bind(it) }
                }
                else -> {}
            }
        })
    }

    fun bind(boardingModel: JJUBoardingModel) {
        // Nothing is drawn while the fragment has no context.
        context?.let { context ->
            titleTextView.text = boardingModel.title
            // icon must name a bitmap drawable resource; any other drawable type makes this cast
            // throw.
            imageContent.setImageBitmap((ContextCompat.getDrawable(context, boardingModel.icon) as BitmapDrawable).bitmap)
            descriptionTextView.text = boardingModel.description
            // colorHexa is stored without the hash, e.g. "FF5722" becomes "#FF5722"; parseColor
            // throws on text it cannot read.
            descriptionTextView.setTextColor(Color.parseColor("#${boardingModel.colorHexa}"))
        }
    }

}
