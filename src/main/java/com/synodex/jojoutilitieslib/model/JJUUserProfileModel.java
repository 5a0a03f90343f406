/*
 * Holds one person's profile so that Gson can fill it from JSON, using the key in each annotation,
 * and Android can parcel it. Gson builds it through the public no-arg constructor, so a key
 * missing from the JSON leaves the field's starting value. An explicit JSON null sets a String
 * field to null. The protected parcel constructor reads the fourteen fields in exactly the order
 * writeToParcel writes them, so a new field must go in at the same place in both.
 */
package com.synodex.jojoutilitieslib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The person behind an account: the "user" row (token and personal data). Also sent by the
 * server as the {@code profile} of a form approval user.
 */
public class JJUUserProfileModel implements Parcelable {

    @SerializedName("token")
    private String userToken = "";
    @SerializedName("first_name")
    private String userFirstName = "";
    @SerializedName("last_name")
    private String userLastName = "";
    @SerializedName("gender")
    private String userGender = "";
    @SerializedName("email")
    private String userEmail = "";
    @SerializedName("phone_number")
    private String userPhoneNumber = "";
    /**
     * A long read from the birthday key. It is kept apart from userDateOfBirth, which is text read
     * from birth_of_date.
     */
    @SerializedName("birthday")
    private long userBirthday;
    @SerializedName("photo_url")
    private String userPhotoUrl = "";
    /** Null until the user has filled it in. */
    @SerializedName("is_married")
    private String marriageStatus;
    @SerializedName("place_of_birth")
    private String placeOfBirth = "";
    @SerializedName("birth_of_date")
    private String userDateOfBirth = "";
    @SerializedName("identity_number")
    private String identityNumber = "";
    /**
     * An int read from profile_lock and passed through untouched; a missing key leaves it at 0.
     */
    @SerializedName("profile_lock")
    private int profileUserLock;
    @SerializedName("position_name")
    private String positionName = "";

    /**
     * Used by Gson and by code that fills the fields one by one. Every String field except
     * marriageStatus starts empty.
     */
    public JJUUserProfileModel() {
    }

    /**
     * Strings come back exactly as written, null included, so a field that held null before
     * parcelling still holds null afterwards.
     */
    protected JJUUserProfileModel(Parcel in) {
        userToken = in.readString();
        userFirstName = in.readString();
        userLastName = in.readString();
        userGender = in.readString();
        userEmail = in.readString();
        userPhoneNumber = in.readString();
        userBirthday = in.readLong();
        userPhotoUrl = in.readString();
        marriageStatus = in.readString();
        placeOfBirth = in.readString();
        userDateOfBirth = in.readString();
        identityNumber = in.readString();
        profileUserLock = in.readInt();
        positionName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in the parcel constructor. A
        // mismatch would shift every later field.
        dest.writeString(userToken);
        dest.writeString(userFirstName);
        dest.writeString(userLastName);
        dest.writeString(userGender);
        dest.writeString(userEmail);
        dest.writeString(userPhoneNumber);
        // The birthday goes out as a long and the lock as an int, and they must be read back with
        // readLong and readInt at the same positions.
        dest.writeLong(userBirthday);
        dest.writeString(userPhotoUrl);
        dest.writeString(marriageStatus);
        dest.writeString(placeOfBirth);
        dest.writeString(userDateOfBirth);
        dest.writeString(identityNumber);
        dest.writeInt(profileUserLock);
        dest.writeString(positionName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this field to be public, static, final and named CREATOR to rebuild a
     * profile from a parcel.
     */
    public static final Creator<JJUUserProfileModel> CREATOR = new Creator<JJUUserProfileModel>() {
        @Override
        public JJUUserProfileModel createFromParcel(Parcel in) {
            return new JJUUserProfileModel(in);
        }

        @Override
        public JJUUserProfileModel[] newArray(int size) {
            return new JJUUserProfileModel[size];
        }
    };

    public String getUserToken() { return userToken; }
    public void setUserToken(String userToken) { this.userToken = userToken; }

    public String getUserFirstName() { return userFirstName; }
    public void setUserFirstName(String userFirstName) { this.userFirstName = userFirstName; }

    public String getUserLastName() { return userLastName; }
    public void setUserLastName(String userLastName) { this.userLastName = userLastName; }

    public String getUserGender() { return userGender; }
    public void setUserGender(String userGender) { this.userGender = userGender; }

    public String getUserEmail() { return userEmail; }
    public void setUserEmail(String userEmail) { this.userEmail = userEmail; }

    public String getUserPhoneNumber() { return userPhoneNumber; }
    public void setUserPhoneNumber(String userPhoneNumber) { this.userPhoneNumber = userPhoneNumber; }

    public long getUserBirthday() { return userBirthday; }
    public void setUserBirthday(long userBirthday) { this.userBirthday = userBirthday; }

    public String getUserPhotoUrl() { return userPhotoUrl; }
    public void setUserPhotoUrl(String userPhotoUrl) { this.userPhotoUrl = userPhotoUrl; }

    /**
     * May return null, since the field starts null and nothing here replaces null with an empty
     * string.
     */
    public String getMarriageStatus() { return marriageStatus; }
    public void setMarriageStatus(String marriageStatus) { this.marriageStatus = marriageStatus; }

    public String getPlaceOfBirth() { return placeOfBirth; }
    public void setPlaceOfBirth(String placeOfBirth) { this.placeOfBirth = placeOfBirth; }

    public String getUserDateOfBirth() { return userDateOfBirth; }
    public void setUserDateOfBirth(String userDateOfBirth) { this.userDateOfBirth = userDateOfBirth; }

    public String getIdentityNumber() { return identityNumber; }
    public void setIdentityNumber(String identityNumber) { this.identityNumber = identityNumber; }

    public int getProfileUserLock() { return profileUserLock; }
    public void setProfileUserLock(int profileUserLock) { this.profileUserLock = profileUserLock; }

    public String getPositionName() { return positionName; }
    public void setPositionName(String positionName) { this.positionName = positionName; }
}
