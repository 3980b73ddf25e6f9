/*
 * Wraps a list of strings, withLimitedTimes, so it can travel inside a Parcel, as ClientTypeApi
 * does when it writes its settings.
 */
package ru.rentazo.ukclient.model.api.appeal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClientTypeSettings implements Parcelable {
  private List<String> withLimitedTimes;
  
  public ClientTypeSettings(Parcel in) {
    // Reads the list that writeToParcel wrote with writeStringList. A null list written there
    // comes back as null.
    withLimitedTimes = in.createStringArrayList();
  }

  public static final Creator<ClientTypeSettings> CREATOR = new Creator<ClientTypeSettings>() {
    @Override
    public ClientTypeSettings createFromParcel(Parcel in) {
      return new ClientTypeSettings(in);
    }

    @Override
    public ClientTypeSettings[] newArray(int size) {
      return new ClientTypeSettings[size];
    }
  };

  public List<String> getWithLimitedTimes() {
    return withLimitedTimes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeStringList(withLimitedTimes);
  }
}
