/*
 * Groups the five parts of the signed-in user and gives callers pass-through accessors to the
 * profile's fields. Each part is held by reference: getters hand out the stored objects and
 * setters replace them without copying. A change made through a getter's result is therefore seen
 * by every holder of the same object. The no-arg constructor starts each part as a fresh empty
 * object, while the other constructor stores what it is given, null included.
 */
package com.synodex.jojoutilitieslib.model;

/**
 * The signed-in user: profile, settings, location, company and passport. The user row's own
 * fields (token, names, photo ...) live in the profile; the accessors here read and write it.
 * componentN() give the parts in constructor order, so Kotlin callers can destructure it.
 */
public class JJUUserModel {

    /**
     * Every pass-through accessor below dereferences this field, so it must not be null when they
     * are called, or a NullPointerException follows.
     */
    private JJUUserProfileModel userProfile;
    private JJUPropertyModel property;
    private JJULocationModel location;
    private JJUCompanyModel company;
    private JJUUserPassportModel passport;

    /**
     * Because the parts start empty, no accessor meets a null profile on a newly made user.
     */
    public JJUUserModel() {
        this(new JJUUserProfileModel(), new JJUPropertyModel(), new JJULocationModel(),
                new JJUCompanyModel(), new JJUUserPassportModel());
    }

    public JJUUserModel(JJUUserProfileModel userProfile, JJUPropertyModel property, JJULocationModel location,
                        JJUCompanyModel company, JJUUserPassportModel passport) {
        this.userProfile = userProfile;
        this.property = property;
        this.location = location;
        this.company = company;
        this.passport = passport;
    }

    public JJUUserProfileModel getUserProfile() { return userProfile; }
    /**
     * Replacing the profile points all pass-through accessors at the new object; the old one keeps
     * its values.
     */
    public void setUserProfile(JJUUserProfileModel userProfile) { this.userProfile = userProfile; }

    public JJUPropertyModel getProperty() { return property; }
    public void setProperty(JJUPropertyModel property) { this.property = property; }

    public JJULocationModel getLocation() { return location; }
    public void setLocation(JJULocationModel location) { this.location = location; }

    public JJUCompanyModel getCompany() { return company; }
    public void setCompany(JJUCompanyModel company) { this.company = company; }

    public JJUUserPassportModel getPassport() { return passport; }
    public void setPassport(JJUUserPassportModel passport) { this.passport = passport; }

    /**
     * Lets Kotlin code write val (profile) = user, taking the profile as the first part.
     */
    public JJUUserProfileModel component1() { return userProfile; }

    // The user row, kept in the profile.

    public String getUserToken() { return userProfile.getUserToken(); }
    /**
     * Writes into the profile object itself, so the change also shows through getUserProfile and
     * through any other reference to that profile.
     */
    public void setUserToken(String userToken) { userProfile.setUserToken(userToken); }

    public String getUserFirstName() { return userProfile.getUserFirstName(); }
    public void setUserFirstName(String userFirstName) { userProfile.setUserFirstName(userFirstName); }

    public String getUserLastName() { return userProfile.getUserLastName(); }
    public void setUserLastName(String userLastName) { userProfile.setUserLastName(userLastName); }

    public String getUserGender() { return userProfile.getUserGender(); }
    public void setUserGender(String userGender) { userProfile.setUserGender(userGender); }

    public String getUserEmail() { return userProfile.getUserEmail(); }
    public void setUserEmail(String userEmail) { userProfile.setUserEmail(userEmail); }

    public String getUserPhoneNumber() { return userProfile.getUserPhoneNumber(); }
    public void setUserPhoneNumber(String userPhoneNumber) { userProfile.setUserPhoneNumber(userPhoneNumber); }

    /**
     * The birthday is a long, separate from the date-of-birth string below; setting one leaves the
     * other unchanged.
     */
    public long getUserBirthday() { return userProfile.getUserBirthday(); }
    public void setUserBirthday(long userBirthday) { userProfile.setUserBirthday(userBirthday); }

    public String getUserPhotoUrl() { return userProfile.getUserPhotoUrl(); }
    public void setUserPhotoUrl(String userPhotoUrl) { userProfile.setUserPhotoUrl(userPhotoUrl); }

    public String getMarriageStatus() { return userProfile.getMarriageStatus(); }
    public void setMarriageStatus(String marriageStatus) { userProfile.setMarriageStatus(marriageStatus); }

    public String getPlaceOfBirth() { return userProfile.getPlaceOfBirth(); }
    public void setPlaceOfBirth(String placeOfBirth) { userProfile.setPlaceOfBirth(placeOfBirth); }

    /**
     * Plain text, passed through without parsing.
     */
    public String getUserDateOfBirth() { return userProfile.getUserDateOfBirth(); }
    public void setUserDateOfBirth(String userDateOfBirth) { userProfile.setUserDateOfBirth(userDateOfBirth); }

    public String getIdentityNumber() { return userProfile.getIdentityNumber(); }
    public void setIdentityNumber(String identityNumber) { userProfile.setIdentityNumber(identityNumber); }

    public int getProfileUserLock() { return userProfile.getProfileUserLock(); }
    public void setProfileUserLock(int profileUserLock) { userProfile.setProfileUserLock(profileUserLock); }
}
