package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Status extends AbstractSafeParcelable implements ReflectedParcelable {
    public final static Status BBVBVVBBVBVBBVBBBBVVVVBBBVVBVVVBVBBVBVBVBBVBVBVBBVB = new Status(0);

    public static final Status VBVBBVBBBVBVVBBBBBVVVVBBBVVBVVBBVVBVVBBBVVVVBBBVVBVVBBVVBVV = new Status(14);
    public static final Status VBVBBVBBBVVBVVVBVBBVBBBVVBVVBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVVBVVBBBVVVVB = new Status(8);
    public static final Status BBBVVVVBBBVVBVVVBVBBVBBBVVBVVBBBVVVVBBBBVVVVBVBVBBVBBBBVVVVB = new Status(15);
    public static final Status VBVBBVBBBBVVVVBBBBVVVVBBBVBVVBBVBVBBVBBBBVVVVBBBBVVVVBBBVBVVBB = new Status(16);
    public static final Status BBBVVVVBBBVBVVBBVBVBBVBVBVBBVBBBVVBVVBBVVBVVBBVVBVV = new Status(17);
    public static final Status VBVBBVBBBVBVVBBBBVVBVVVBVBBVBVBVBBVBBBBVVVVBBBVVBVVVBVBBVBBBVVBVV = new Status(18);
    public static final Parcelable.Creator<Status> CREATOR = new zzb();

    final int BBVBVVBBBBBVVVVBBBBVVVVBBBBVVVVBBBBVVVVBBBVBVVBBBBVVBVVBBVVBVV;
    private final int BBBVVVVBVBVBBVBBBVVBVVBBVVBVVBBBVVVVBBBBVVVVBBBVVBVVVBVBBVB;
    private final String BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB;
    private final PendingIntent BBVVBVVBBBVVVVBBBVVBVVVBVBBVBBBBVVVVBVBVBBVBBBBVVVVBBBBVVVVB;
    private final ConnectionResult BBVVBVVBBVVBVVVBVBBVBVBVBBVB;

    public Status(int code) {
        this(code, null);
    }

    Status(int version, int code, String message, PendingIntent intent) {
        this(version, code, message, intent, null);
    }

    Status(int version, int code, String message, PendingIntent intent, ConnectionResult result) {
        this.BBVBVVBBBBBVVVVBBBBVVVVBBBBVVVVBBBBVVVVBBBVBVVBBBBVVBVVBBVVBVV = version;
        this.BBBVVVVBVBVBBVBBBVVBVVBBVVBVVBBBVVVVBBBBVVVVBBBVVBVVVBVBBVB = code;
        this.BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB = message;
        this.BBVVBVVBBBVVVVBBBVVBVVVBVBBVBBBBVVVVBVBVBBVBBBBVVVVBBBBVVVVB = intent;
        this.BBVVBVVBBVVBVVVBVBBVBVBVBBVB = result;
    }

    public Status(int code, String message) {
        this(1, code, message, null);
    }

    // Falls back to the text for the status code when no message is set.
    public final String BBBVVVVBBBVVBVVVBVBBVBBBVVBVVBBBVVVVBBBBVVVVBVBVBBVBBBBVVVVB() {
        String str = this.BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB;
        if (str != null) {
            return str;
        }
        return CommonStatusCodes.getStatusCodeString(this.BBBVVVVBVBVBBVBBBVVBVVBBVVBVVBBBVVVVBBBBVVVVBBBVVBVVVBVBBVB);
    }

    public ConnectionResult BBVBVVBBVBVBBVBBBBVVVVBBBVVBVVVBVBBVBVBVBBVBVBVBBVB() {
        return this.BBVVBVVBBVVBVVVBVBBVBVBVBBVB;
    }

    public int VBVBBVBBBVBVVBBBBBVVVVBBBVVBVVBBVVBVVBBBVVVVBBBVVBVVBBVVBVV() {
        return this.BBBVVVVBVBVBBVBBBVVBVVBBVVBVVBBBVVVVBBBBVVVVBBBVVBVVVBVBBVB;
    }

    public String VBVBBVBBBVVBVVVBVBBVBBBVVBVVBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVVBVVBBBVVVVB() {
        return this.BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Status)) {
            return false;
        }

        Status status = (Status) obj;
        if (this.BBVBVVBBBBBVVVVBBBBVVVVBBBBVVVVBBBBVVVVBBBVBVVBBBBVVBVVBBVVBVV == status.BBVBVVBBBBBVVVVBBBBVVVVBBBBVVVVBBBBVVVVBBBVBVVBBBBVVBVVBBVVBVV && this.BBBVVVVBVBVBBVBBBVVBVVBBVVBVVBBBVVVVBBBBVVVVBBBVVBVVVBVBBVB == status.BBBVVVVBVBVBBVBBBVVBVVBBVVBVVBBBVVVVBBBBVVVVBBBVVBVVVBVBBVB && Objects.equal(this.BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB, status.BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB) && Objects.equal(this.BBVVBVVBBBVVVVBBBVVBVVVBVBBVBBBBVVVVBVBVBBVBBBBVVVVBBBBVVVVB, status.BBVVBVVBBBVVVVBBBVVBVVVBVBBVBBBBVVVVBVBVBBVBBBBVVVVBBBBVVVVB) && Objects.equal(this.BBVVBVVBBVVBVVVBVBBVBVBVBBVB, status.BBVVBVVBBVVBVVVBVBBVBVBVBBVB)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(new Object[]{this.BBVBVVBBBBBVVVVBBBBVVVVBBBBVVVVBBBBVVVVBBBVBVVBBBBVVBVVBBVVBVV, this.BBBVVVVBVBVBBVBBBVVBVVBBVVBVVBBBVVVVBBBBVVVVBBBVVBVVVBVBBVB, this.BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB, this.BBVVBVVBBBVVVVBBBVVBVVVBVBBVBBBBVVVVBVBVBBVBBBBVVVVBBBBVVVVB, this.BBVVBVVBBVVBVVVBVBBVBVBVBBVB});
    }

    @Override
    public String toString() {
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        stringHelper.add(BBBVVVVBBBVVBVVBBBVVVVBBBBVVVVB.VBVBBVBVBVBBVBBBVBVVBBBBBVVVVBVBVBBVBVBVBBVB_2.VBVBBVBVBVBBVBBBVBVVBBBBBVVVVBVBVBBVBVBVBBVB("", ""), this.BBBVVVVBBBVVBVVVBVBBVBBBVVBVVBBBVVVVBBBBVVVVBVBVBBVBBBBVVVVB());
        stringHelper.add(BBBVVVVBBBVVBVVBBBVVVVBBBBVVVVB.VBVBBVBVBVBBVBBBVBVVBBBBBVVVVBVBVBBVBVBVBBVB_2.VBVBBVBVBVBBVBBBVBVVBBBBBVVVVBVBVBBVBVBVBBVB("", ""), this.BBVVBVVBBBVVVVBBBVVBVVVBVBBVBBBBVVVVBVBVBBVBBBBVVVVBBBBVVVVB);
        return stringHelper.toString();
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.VBVBBVBBBVBVVBBBBBVVVVBBBVVBVVBBVVBVVBBBVVVVBBBVVBVVBBVVBVV());
        SafeParcelWriter.writeString(parcel, 2, this.VBVBBVBBBVVBVVVBVBBVBBBVVBVVBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVVBVVBBBVVVVB(), false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.BBVVBVVBBBVVVVBBBVVBVVVBVBBVBBBBVVVVBVBVBBVBBBBVVVVBBBBVVVVB, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.BBVBVVBBVBVBBVBBBBVVVVBBBVVBVVVBVBBVBVBVBBVBVBVBBVB(), flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, this.BBVBVVBBBBBVVVVBBBBVVVVBBBBVVVVBBBBVVVVBBBVBVVBBBBVVBVVBBVVBVV);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
