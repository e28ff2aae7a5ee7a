/*
 * Rebuilds a Feature from a Parcel in SafeParcel format. After validating the object header, it
 * reads tagged fields up to the end position: field 1 is the name string, field 2 an int and field
 * 3 a long. Unknown ids are skipped.
 */
package app.certs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        // Missing fields keep these defaults, so a parcel without field 3 yields -1 as the long,
        // and one without field 1 gives a null string.
        long j = -1;
        while (parcel.dataPosition() < end) {
            int q = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int l = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(q);
            if (l == 1) {
                str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, q);
            } else if (l == 2) {
                i = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, q);
            } else if (l != 3) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, q);
            } else {
                j = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, q);
            }
        }
        // Confirms that reading stopped exactly at the end position given by the header.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(str, i, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
