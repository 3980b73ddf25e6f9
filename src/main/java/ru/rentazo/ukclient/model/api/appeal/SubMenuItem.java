/*
 * Holds one selectable sub-menu entry: an action string, an active flag, a title, a type path, and
 * an icon given either as a Base64 string or as a resource id. It travels between Android
 * components as a Parcelable. Fields start with built-in defaults, so an instance made with the
 * no-argument constructor can be shown before any setter runs. decodeStringToIcon renders the icon
 * string into a new bitmap on every call and keeps no cache.
 */
package ru.rentazo.ukclient.model.api.appeal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class SubMenuItem implements Parcelable{


    /**
     * Has no default, so it stays null until setAction runs or a parcel supplies a value.
     */
    private String action;
    private boolean isActive = true;
    private String itemTitle = "Тестовая категория заявки";
    /**
     * No getter or setter touches this field, so it changes only through the default or a parcel,
     * and writeToParcel passes it along.
     */
    private String finalTypePath = "TestPath/TestPathTwo/nextTestPath";
    private String itemImageStringForIcon = "PHN2ZyB3aWR0aD0iMjAiIGhlaWdodD0iMjAiIHZpZXdCb3g9IjAgMCAyMCAyMCIgZmlsbD0ibm9uZSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj4KPHBhdGggZmlsbC1ydWxlPSJldmVub2RkIiBjbGlwLXJ1bGU9ImV2ZW5vZGQiIGQ9Ik0xMS4wMDAyIDEwLjAwMDJDMTEuMDAwMiAxMC40OTcyIDEwLjY2ODIgMTAuOTI4MiAxMC4wMDAyIDEwLjk5NTJDOS4zMzExOCAxMC45MjcyIDkuMDAwMTggMTAuNDk1MiA5LjAwMDE4IDEwLjAwMDJDOS4wMDAxOCA5LjQ0OTI0IDkuNDQ5MTggOS4wMDAyNCAxMC4wMDAyIDkuMDAwMjRDMTAuNTUxMiA5LjAwMDI0IDExLjAwMDIgOS40NDkyNCAxMS4wMDAyIDEwLjAwMDJaTTcuMDAwMTggMTAuMDAwMkM3LjAwMDE4IDExLjE0MjIgNy42MzcxOCAxMi4xNDAyIDguNTkzMTggMTIuNjQzMkw3LjY5OTE4IDE2LjAwMDJIMTIuMzAxMkwxMS40MDcyIDEyLjY0MzJDMTIuMzYzMiAxMi4xNDAyIDEzLjAwMDIgMTEuMTQyMiAxMy4wMDAyIDEwLjAwMDJDMTMuMDAwMiA4LjM0NjI0IDExLjY1NDIgNy4wMDAyNCAxMC4wMDAyIDcuMDAwMjRDOC4zNDYxOCA3LjAwMDI0IDcuMDAwMTggOC4zNDYyNCA3LjAwMDE4IDEwLjAwMDJaIiBmaWxsPSJ3aGl0ZSIvPgo8cGF0aCBmaWxsLXJ1bGU9ImV2ZW5vZGQiIGNsaXAtcnVsZT0iZXZlbm9kZCIgZD0iTTE2LjAwMDIgOS4wMDAyNUMxNS40NDgyIDkuMDAwMjUgMTUuMDAwMiA5LjQ0ODI1IDE1LjAwMDIgMTAuMDAwMlYxOC4wMDAySDUuMDAwMTlWMTAuMDAwMkM1LjAwMDE5IDkuNDQ4MjUgNC41NTIxOSA5LjAwMDI1IDQuMDAwMTkgOS4wMDAyNUgzLjQxNDE5TDEwLjAwMDIgMi40MTQyNUwxNi41ODYyIDkuMDAwMjVIMTYuMDAwMlpNMTkuNzA3MiA5LjI5MzI1TDEwLjcwNzIgMC4yOTMyNUMxMC4zMTYyIC0wLjA5Nzc1IDkuNjg0MTkgLTAuMDk3NzUgOS4yOTMxOSAwLjI5MzI1TDAuMjkzMTg5IDkuMjkzMjVDMC4wMDcxODkyNCA5LjU3OTI1IC0wLjA3ODgxMDcgMTAuMDA5MyAwLjA3NjE4OTMgMTAuMzgzM0MwLjIzMTE4OSAxMC43NTcyIDAuNTk2MTg5IDExLjAwMDIgMS4wMDAxOSAxMS4wMDAySDMuMDAwMTlWMTkuMDAwMkMzLjAwMDE5IDE5LjU1MjIgMy40NDgxOSAyMC4wMDAyIDQuMDAwMTkgMjAuMDAwMkgxNi4wMDAyQzE2LjU1MjIgMjAuMDAwMiAxNy4wMDAyIDE5LjU1MjIgMTcuMDAwMiAxOS4wMDAyVjExLjAwMDJIMTkuMDAwMkMxOS40MDQyIDExLjAwMDIgMTkuNzY5MiAxMC43NTcyIDE5LjkyNDIgMTAuMzgzM0MyMC4wNzkyIDEwLjAwOTMgMTkuOTkzMiA5LjU3OTI1IDE5LjcwNzIgOS4yOTMyNVoiIGZpbGw9IndoaXRlIi8+Cjwvc3ZnPgo=";
    /**
     * -1 marks that no resource id has been set; the class only stores and parcels this value.
     */
    private int itemImageResource = -1;



    /**
     * Parcel values are read by position, so these reads must keep the exact order used in
     * writeToParcel; the boolean comes back from a byte where any non-zero value means true.
     */
    public SubMenuItem(Parcel in) {
        action = in.readString();
        isActive = in.readByte() != 0;
        itemTitle = in.readString();
        finalTypePath = in.readString();
        itemImageStringForIcon = in.readString();
        itemImageResource = in.readInt();
    }

    /**
     * Returns null when the icon string is null or SVG cannot parse it. A parse
     * failure is only printed, not rethrown.
     */
    public Bitmap decodeStringToIcon(){
        if (itemImageStringForIcon != null) {
            // Drops everything up to the first comma, such as a "data:...;base64," prefix; with no
            // comma, indexOf returns -1, so substring(0) keeps the whole string.
            String data = itemImageStringForIcon.substring(itemImageStringForIcon.indexOf(",") + 1);
            // Only SVGParseException is caught below, so malformed Base64 makes this call throw
            // IllegalArgumentException out of the method.
            byte[] decodedString = Base64.decode(data, Base64.DEFAULT);
            String text = new String(decodedString, StandardCharsets.UTF_8);
            SVG attributeHolder = null;
            try {
                attributeHolder = SVG.getFromString(text);
            } catch (SVGParseException e) {
                e.printStackTrace();
            }
            if (attributeHolder == null) {
                return null;
            }

            // Falls back to 500 px on each axis separately whenever the library reports -1 for a
            // document dimension it cannot determine.
            float w = 500;
            float h = 500;
            if (attributeHolder.getDocumentWidth()!= -1){
                w = attributeHolder.getDocumentWidth();
            }
            if (attributeHolder.getDocumentHeight()!= -1){
                h = attributeHolder.getDocumentHeight();
            }

            // Math.ceil rounds fractional sizes up so the drawing is not clipped, for example a
            // width of 20.4 gives 21 px; ARGB_8888 keeps the alpha channel for transparent areas.
            Bitmap bitmapRain = Bitmap.createBitmap((int) Math.ceil(w), (int) Math.ceil(h), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmapRain);
            attributeHolder.renderToCanvas(c);
            return bitmapRain;
        }
        else return null;
    }

    /**
     * Leaves every field at its declared default.
     */
    public SubMenuItem() {

    }

    /**
     * Parcelable needs this CREATOR to rebuild instances; it hands each parcel to the Parcel
     * constructor.
     */
    public static final Creator<SubMenuItem> CREATOR = new Creator<SubMenuItem>() {
        @Override
        public SubMenuItem createFromParcel(Parcel in) {
            return new SubMenuItem(in);
        }

        @Override
        public SubMenuItem[] newArray(int size) {
            return new SubMenuItem[size];
        }
    };

    public String getAction() {
        return action;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setItemImageResource(int itemImageResource) {
        this.itemImageResource = itemImageResource;

    }

    public int getItemImageResource() {
        return itemImageResource;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemImageStringForIcon(String itemImageStringForIcon) {
        this.itemImageStringForIcon = itemImageStringForIcon;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Each write here is matched by a read at the same position in the Parcel constructor, so
        // any field added must go into both methods in the same place.
        parcel.writeString(action);
        parcel.writeByte((byte) (isActive ? 1 : 0));
        parcel.writeString(itemTitle);
        parcel.writeString(finalTypePath);
        parcel.writeString(itemImageStringForIcon);
        parcel.writeInt(itemImageResource);
    }
}
