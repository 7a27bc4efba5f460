/*
 * Holds a label with a count and an index and makes them Parcelable so they can be handed between
 * Android components.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemRef implements Parcelable {
    public int count;
    public int index;
    public String label;

    /**
     * Argument order (label, count, index) differs from the field order, so callers must pass
     * count before index.
     */
    public ItemRef(String label, int count, int index) {
        this.label = label;
        this.count = count;
        this.index = index;
    }

    /**
     * Must read label, count, index in writeToParcel's order. Swapping the two int reads would
     * silently exchange count and index.
     */
    public ItemRef(Parcel in) {
        label = in.readString();
        count = in.readInt();
        index = in.readInt();
    }

    public static final Parcelable.Creator<ItemRef> CREATOR = new Parcelable.Creator<ItemRef>() {
        @Override
        public ItemRef createFromParcel(Parcel in) {
            return new ItemRef(in);
        }

        @Override
        public ItemRef[] newArray(int size) {
            return new ItemRef[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(count);
        dest.writeInt(index);
    }
}
