/*
 * Fills one hotel-detail row with up to four photos, the name and type, star icons, a city found
 * by reverse geocoding the model's coordinates, facility groups, the address, the description and
 * a map. In init, ButterKnife binds the views, then the MapView is created and the map is
 * requested asynchronously. setupData writes the model into the views and stores its position in
 * latlang, which onMapReady later reads to place the marker and camera. The three "see all" clicks
 * are passed to the optional listener.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.location.Geocoder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelNewDetailHotel
import com.synodex.biztrip.newscreen.fragment.BTDetailHotelListener
import com.nostra13.universalimageloader.core.ImageLoader
import java.io.IOException
import java.util.Locale

class BTNewDetailHotelViewHolder(itemView: View,var listener: BTDetailHotelListener? = null) : RecyclerView.ViewHolder(itemView),OnMapReadyCallback {

    /**
     * The id order sets the array order: photo index 0 goes to the main image, and indices 1 to 3
     * go to the mini images.
     */
    @BindViews(R.id.mainHotelImageView,R.id.firstMiniHotelImageView,R.id.secondMiniHotelImageView,R.id.thirdMiniHotelImageView)
    lateinit var hotelImage : Array<ImageView>

    @BindView(R.id.mainHotelImageView)
    lateinit var mainHotelImageView: ImageView

    @BindView(R.id.firstMiniHotelImageView)
    lateinit var firstMiniHotelImageView: ImageView

    @BindView(R.id.secondMiniHotelImageView)
    lateinit var secondMiniHotelImageView: ImageView

    @BindView(R.id.thirdMiniHotelImageView)
    lateinit var thirdMiniHotelImageView: ImageView

    @BindView(R.id.hotelNameTextView)
    lateinit var hotelNameTextView: TextView

    @BindViews(R.id.starOneImage,R.id.starTwoImage,R.id.starThreeImage,R.id.starFourImage,R.id.starFiveImage)
    lateinit var starRateImages: Array<View>

    @BindView(R.id.accomodationTypeTextView)
    lateinit var accomodationTypeTextView: TextView

    @BindView(R.id.accomodationCityTextView)
    lateinit var accomodationCityTextView: TextView

    @BindView(R.id.mapView)
    lateinit var mapView: MapView

    @BindView(R.id.addressTextView)
    lateinit var addressTextView: TextView

    @BindView(R.id.swimmingPollGroup)
    lateinit var swimmingPollGroup: Group

    @BindView(R.id.frontDeskGroup)
    lateinit var frontDeskGroup: Group

    @BindView(R.id.parkingGroup)
    lateinit var parkingGroup: Group

    @BindView(R.id.smokingGroup)
    lateinit var smokingGroup: Group

    @BindView(R.id.wifiGroup)
    lateinit var wifiGroup: Group

    @BindView(R.id.seeAllDescriptionTextView)
    lateinit var seeAllDescriptionTextView: TextView

    @BindView(R.id.seeAllFacilitiesTextView)
    lateinit var seeAllFacilitiesTextView: TextView

    @BindView(R.id.descriptionTextView)
    lateinit var descriptionTextView: TextView

    var isHideDescription : Boolean = true
    /**
     * Starts at 0,0 and is read only by onMapReady, so the map uses whatever position setupData
     * last stored before the map became ready.
     */
    var latlang = LatLng(0.0,0.0)

    init {
        // Binding must come first, because mapView is a lateinit field filled here, and reading it
        // earlier throws UninitializedPropertyAccessException.
        ButterKnife.bind(this,itemView)
        // The map is created with no saved state.
        mapView.onCreate(null)
        // Registers this holder as the callback, so onMapReady runs later and not within this
        // constructor.
        mapView.getMapAsync(this@BTNewDetailHotelViewHolder)
    }

    fun setupData(model : BTUiModelNewDetailHotel){
        // Without a geocoder service or an address for these coordinates, the city is left blank.
        val address = try { Geocoder(itemView.context, Locale.getDefault()).getFromLocation(model.latitude.toDouble(),model.longitude.toDouble(),1) } catch (e: IOException) { null }
        // Builds the city from the first geocoder result as "subLocality , subAdminArea". When
        // there is no result, city stays null.
        val city = address?.firstOrNull()?.let { it.subLocality + " , " + it.subAdminArea }

        // only four image slots are available, extra photos are skipped
        for (index in 0 until if(model.photos.size <= 4) model.photos.size else 4){
            hotelImage[index].scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.getInstance().displayImage(model.photos[index],hotelImage[index])
        }

        hotelNameTextView.text = model.hotelName
        accomodationTypeTextView.text = model.hotelType

        // For example, star 3 makes indices 0, 1 and 2 visible, and the other icons keep the
        // visibility set in the layout.
        for (index in 0 until model.star){
            starRateImages[index].visibility = View.VISIBLE
        }

        accomodationCityTextView.text = city

        // Each facility group is only hidden here and is never made visible in this code.
        if(!model.facilitiesSwimingPoll){
            swimmingPollGroup.visibility = View.GONE
        }

        if(!model.facilitiesFrotDesk){
            frontDeskGroup.visibility = View.GONE
        }

        if(!model.facilitiesParking){
            parkingGroup.visibility = View.GONE
        }

        if(!model.facilitiesSmokingArea){
            smokingGroup.visibility = View.GONE
        }

        if(!model.facilitiesWifi){
            wifiGroup.visibility = View.GONE
        }

        // Only stored here, and the map reads it in onMapReady.
        latlang = model.position

        addressTextView.text = model.hotelAddress

        descriptionTextView.text = model.hotelDescription

    }

    private var googleMap: GoogleMap? = null


    override fun onMapReady(map: GoogleMap?) {
        // Maps is initialized before CameraUpdateFactory and the marker options are used below.
        MapsInitializer.initialize(itemView.context)
        googleMap = map

        googleMap?.addMarker(MarkerOptions().position(latlang))

        // Centres on the stored position at a fixed zoom of 15.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latlang, 15F))
    }

    @OnClick(R.id.seeAllButton)
    fun onClickSeeAllPhotos(){
        listener?.openAllPhotos()
    }

    @OnClick(R.id.seeAllFacilitiesTextView)
    fun onClickSeeAllFacilities(){
        listener?.openAllFacilities()
    }

    @OnClick(R.id.seeAllDescriptionTextView)
    fun onClickSeeAllDescription(){
        listener?.openDescription()
    }
}
