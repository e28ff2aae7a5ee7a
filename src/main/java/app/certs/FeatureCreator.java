package app.certs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = e7.a_2.x(parcel);
        String str = null;
        int i = 0;
        long j = -1;
        // Fields 1, 2 and 3 fill str, i and j. When field 3 is absent, j stays -1.
        while (parcel.dataPosition() < end) {
            int q = e7.a_2.q(parcel);
            int l = e7.a_2.l(q);
            if (l == 1) {
                str = e7.a_2.f(parcel, q);
            } else if (l == 2) {
                i = e7.a_2.s(parcel, q);
            } else if (l != 3) {
                e7.a_2.w(parcel, q);
            } else {
                j = e7.a_2.u(parcel, q);
            }
        }
        e7.a_2.k(parcel, end);
        return new Feature(str, i, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
