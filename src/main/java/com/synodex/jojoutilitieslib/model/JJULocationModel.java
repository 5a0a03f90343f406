/*
 * Holds one place as a plain mutable bean with a getter and setter for each field and no
 * validation. Latitude and longitude start at 0.0, which is also a real point, so these fields
 * alone cannot tell an unset location from one at 0,0. The text fields start empty, but their
 * setters store whatever is passed, null included.
 */
package com.synodex.jojoutilitieslib.model;

/**
 * A place: coordinates (the user's "location" row) and, for search results, its name, address
 * and the description the detail request is made with.
 */
public class JJULocationModel {

    private double locationLatitude;
    private double locationLongitude;
    private String locationName = "";
    private String locationAddress = "";
    private String locationDescription = "";

    public double getLocationLatitude() { return locationLatitude; }
    public void setLocationLatitude(double locationLatitude) { this.locationLatitude = locationLatitude; }

    public double getLocationLongitude() { return locationLongitude; }
    public void setLocationLongitude(double locationLongitude) { this.locationLongitude = locationLongitude; }

    public String getLocationName() { return locationName; }
    public void setLocationName(String locationName) { this.locationName = locationName; }

    public String getLocationAddress() { return locationAddress; }
    public void setLocationAddress(String locationAddress) { this.locationAddress = locationAddress; }

    public String getLocationDescription() { return locationDescription; }
    public void setLocationDescription(String locationDescription) { this.locationDescription = locationDescription; }
}
