/*
 * A parcelable map from String keys to List values. It is written as a count followed by key/value
 * pairs, and CREATOR supplies the matching reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParcelableMap implements Parcelable {
    public static final Parcelable.Creator<ParcelableMap> CREATOR = new ParcelableCreator((byte) 1);
    public final Map entries;

    public ParcelableMap(Map entries) {
        this.entries = entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The entry count goes first, so a reader knows how many pairs follow. Each key must be a
        // String and each value a List, or the casts throw ClassCastException.
        parcel.writeInt(entries.size());
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            parcel.writeString(key);
            parcel.writeValue(value);
        }
    }
}
