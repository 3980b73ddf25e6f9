/*
 * Holds a client type, with its id, titles, icon data, three flags and nested settings, as a
 * Parcelable that Android can pass between components. The Parcel constructor and writeToParcel
 * must read and write the same fields in the same order, ending with the nested
 * ClientTypeSettings. CREATOR rebuilds instances from that stream.
 */
package ru.rentazo.ukclient.model.api.appeal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ClientTypeApi implements Parcelable {
  private Long id;
  private String title;
  private String fullTitle;
  private boolean isLeaf;
  private boolean hasChildIcon;
  private boolean isPaid;
  private String icon;
  private String icon_extension;
  private ClientTypeSettings settings;

  /**
   * Reads in the order writeToParcel writes. It starts with a presence byte for id, where 0 means
   * null, followed by the long only when present.
   */
  public ClientTypeApi(Parcel in) {
    if (in.readByte() == 0) {
      id = null;
    } else {
      id = in.readLong();
    }
    title = in.readString();
    fullTitle = in.readString();
    // Booleans travel as single bytes, and any nonzero byte reads as true.
    isLeaf = in.readByte() != 0;
    hasChildIcon = in.readByte() != 0;
    isPaid = in.readByte() != 0;
    icon = in.readString();
    icon_extension = in.readString();
    // The class loader of ClientTypeSettings lets the nested Parcelable be found and rebuilt.
    settings = in.readParcelable(ClientTypeSettings.class.getClassLoader());
  }

  public static final Creator<ClientTypeApi> CREATOR = new Creator<ClientTypeApi>() {
    @Override
    public ClientTypeApi createFromParcel(Parcel in) {
      return new ClientTypeApi(in);
    }

    @Override
    public ClientTypeApi[] newArray(int size) {
      return new ClientTypeApi[size];
    }
  };

  /**
   * Compares id, title, fullTitle and the three flags. icon, icon_extension and settings are
   * ignored, so two entries that differ only in those are equal. hashCode uses the same six
   * fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ClientTypeApi that = (ClientTypeApi) o;
    return isLeaf == that.isLeaf &&
        hasChildIcon == that.hasChildIcon &&
        isPaid == that.isPaid &&
        Objects.equals(id, that.id) &&
        Objects.equals(title, that.title) &&
        Objects.equals(fullTitle, that.fullTitle);
  }

  public String getFullTitle() {
    return fullTitle;
  }

  public String getIcon() {
    return icon;
  }

  public String getIconExtension() {
    return icon_extension;
  }

  public Long getId() {
    return id;
  }

  public ClientTypeSettings getSettings() {
    return settings;
  }

  public String getTitle() {
    return title;
  }

  public boolean hasChildWithIcon() {
    return hasChildIcon;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, title, fullTitle, isLeaf, hasChildIcon, isPaid);
  }

  public boolean isLeaf() {
    return isLeaf;
  }
  
  public boolean isPaid() {
    return isPaid;
  }

  @Override
  public String toString() {
    return "ClientTypeApi{" +
        "id=" + id +
        ", title='" + title + '\'' +
        ", fullTitle='" + fullTitle + '\'' +
        ", isLeaf=" + isLeaf +
        ", hasChildIcon=" + hasChildIcon +
        ", isPaid=" + isPaid +
        ", icon='" + icon + '\'' +
        ", icon_extension='" + icon_extension + '\'' +
        ", settings=" + settings +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Writes 0 for a null id, or 1 followed by the value, so the reader can restore null.
    if (id == null) {
      parcel.writeByte((byte) 0);
    } else {
      parcel.writeByte((byte) 1);
      parcel.writeLong(id);
    }
    parcel.writeString(title);
    parcel.writeString(fullTitle);
    parcel.writeByte((byte) (isLeaf ? 1 : 0));
    parcel.writeByte((byte) (hasChildIcon ? 1 : 0));
    parcel.writeByte((byte) (isPaid ? 1 : 0));
    parcel.writeString(icon);
    parcel.writeString(icon_extension);
    parcel.writeParcelable(settings, i);
  }
}
