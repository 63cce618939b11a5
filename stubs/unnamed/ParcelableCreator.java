// Stand-in for the merged Parcelable.Creator lambdas; tag 1 reads a ParcelableMap.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Tag 1: the count, then that many (String key, List value) pairs, as writeToParcel wrote them.
        int count = parcel.readInt();
        Map entries = new LinkedHashMap(count);
        for (int i = 0; i < count; i++) {
            entries.put(parcel.readString(), parcel.readValue(ParcelableMap.class.getClassLoader()));
        }
        return new ParcelableMap(entries);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableMap[size];
    }
}
