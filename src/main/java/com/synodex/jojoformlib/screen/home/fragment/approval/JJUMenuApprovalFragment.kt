/*
 * Shows an approval screen made of three parts: a pager of approval pages, a horizontal strip of
 * titles, and approve and reject buttons. onViewCreated builds the pager and gets the view model,
 * then observes two lists from it. Approval items fill the pager adapter, and titles build the
 * strip adapter. Selecting a page moves the strip's active title, and the buttons forward to
 * jjuMenuApprovalListener. Dagger injection must run before the view model is requested.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.synodex.jojoformlib.R
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUTitleModel
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.adapter.JJUTitleAdapter
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener
import com.synodex.jojoutilitieslib.support.manager.JJUCenterLayoutManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * These extension getters run findViewById on every access and do not cache the result.
 */
private val View.approvalViewPager: ViewPager get() = findViewById(R.id.approvalViewPager)
private val View.titleViewPager: RecyclerView get() = findViewById(R.id.titleViewPager)
private val View.approveButton: View get() = findViewById(R.id.approveButton)
private val View.rejectButton: View get() = findViewById(R.id.rejectButton)

class JJUMenuApprovalFragment : JJUBaseFragment(), HasSupportFragmentInjector, ViewPager.OnPageChangeListener, JJUItemClickListener {

    @Inject
    lateinit var jjuViewModelFactory: JJUViewModelFactory
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private lateinit var jjuMenuApprovalViewModel: JJUMenuApprovalViewModel
    private lateinit var titleAdapter: JJUTitleAdapter
    // This must be assigned before the approve or reject button is clicked, because reading a
    // lateinit before assignment throws.
    private lateinit var jjuMenuApprovalListener: JJUMenuApprovalListener

    companion object {
        fun newInstance(): JJUMenuApprovalFragment {
            return JJUMenuApprovalFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills jjuViewModelFactory, which onViewCreated needs to build the view model.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jju_fragment_menu_approval, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the pager adapter hands back the listener that the approve and reject buttons call
        val adapter = JJUApprovalMenuPagerAdapter(childFragmentManager) { jjuMenuApprovalListener = it }

        // The listener is attached before any title adapter exists, so onPageSelected has to
        // tolerate an uninitialized titleAdapter.
        requireView().approvalViewPager.addOnPageChangeListener(this)
        requireView().approvalViewPager.adapter = adapter
        requireView().approvalViewPager.currentItem = 0

        // The view model is scoped to this fragment, so it outlives view recreation within the
        // same fragment.
        jjuMenuApprovalViewModel = ViewModelProviders.of(this, jjuViewModelFactory)[JJUMenuApprovalViewModel::class.java]

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Only SUCCESS acts, and LOADING and the other states change nothing.
        jjuMenuApprovalViewModel.approvalList.observe(viewLifecycleOwner, object : Observer<Resource<out List<JJUMenuApprovalModel>>>{
            override fun onChanged(resource: Resource<out List<JJUMenuApprovalModel>>?) {
                when(resource?.status){
                    ResourceState.LOADING -> {

                    }
                    // A SUCCESS with null data is skipped, and the pager keeps its previous list.
                    ResourceState.SUCCESS -> resource.data?.let { adapter.setMenuList(it) }
                    else -> {}
                }
            }
        })

        jjuMenuApprovalViewModel.titleList.observe(viewLifecycleOwner, object : Observer<Resource<out List<JJUTitleModel>>>{
            override fun onChanged(resource: Resource<out List<JJUTitleModel>>?) {
                when(resource?.status){
                    ResourceState.LOADING -> {

                    }
                    // The strip adapter is rebuilt on every successful emission, and each item is
                    // one third of the display width. For example, a 1080 px display gives 360 px
                    // items. If the fragment has no activity, nothing is built.
                    ResourceState.SUCCESS -> resource.data?.let { titleit ->
                        activity?.windowManager?.defaultDisplay?.width?.let {width ->
                            titleAdapter = JJUTitleAdapter(titleit, this@JJUMenuApprovalFragment, width / 3 )
                            requireView().titleViewPager.itemAnimator = DefaultItemAnimator()
                            requireView().titleViewPager.layoutManager = JJUCenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            requireView().titleViewPager.adapter = titleAdapter
                        }
                    }
                    else -> {}
                }
            }
        })

        requireView().approveButton.onClick { jjuMenuApprovalListener.onApprove() }
        requireView().rejectButton.onClick { jjuMenuApprovalListener.onReject() }
    }

    // Child fragments injected through AndroidSupportInjection get their injector from here.
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    // Required by OnPageChangeListener. The scroll state and offsets are not used.
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    // The title index is the page index plus one, so page 0 highlights and scrolls to title 1.
    // Nothing happens until the first title list has created titleAdapter.
    override fun onPageSelected(position: Int) {
        if (!::titleAdapter.isInitialized) return
        titleAdapter.setActive(position + 1)
        requireView().titleViewPager.smoothScrollToPosition(position + 1)
    }

    // Clicks on the title strip arrive here, and no action is taken.
    override fun onClick(position: Int) {
        
    }

}
