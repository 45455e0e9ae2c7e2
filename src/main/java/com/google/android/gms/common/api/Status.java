/*
 * Holds the outcome of an operation as an immutable value: a status code, an optional message, an
 * optional PendingIntent resolution, an optional ConnectionResult and a version number. Both
 * public constructors pass through to the five-argument constructor with version 1 and no
 * ConnectionResult. The value is written to a Parcel as numbered fields through SafeParcelWriter.
 * Equality and hashing cover all five fields, so two statuses match only when every field agrees.
 */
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
    /**
     * Shared instances built through Status(int), so each has version 1 and a null message,
     * resolution and result.
     */
    public final static Status RESULT_SUCCESS = new Status(0);

    public static final Status RESULT_INTERRUPTED = new Status(14);
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);
    public static final Status RESULT_TIMEOUT = new Status(15);
    public static final Status RESULT_CANCELED = new Status(16);
    public static final Status zza = new Status(17);
    public static final Status RESULT_DEAD_CLIENT = new Status(18);
    /**
     * The creator that the Parcelable contract requires for rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<Status> CREATOR = new zzb();

    /**
     * Package-visible and written as field 1000; it takes part in equals and hashCode, so statuses
     * that differ only in version are unequal.
     */
    final int versionCode;
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent resolution;
    private final ConnectionResult connectionResult;

    public Status(int code) {
        // Passes a null message on to the two-argument constructor, which fixes the version at 1.
        this(code, null);
    }

    Status(int version, int code, String message, PendingIntent intent) {
        this(version, code, message, intent, null);
    }

    Status(int version, int code, String message, PendingIntent intent, ConnectionResult result) {
        this.versionCode = version;
        this.statusCode = code;
        this.statusMessage = message;
        this.resolution = intent;
        this.connectionResult = result;
    }

    public Status(int code, String message) {
        this(1, code, message, null);
    }

    // Falls back to the text for the status code when no message is set.
    public final String zza() {
        String str = this.statusMessage;
        if (str != null) {
            return str;
        }
        return CommonStatusCodes.getStatusCodeString(this.statusCode);
    }

    public ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Status)) {
            return false;
        }

        Status status = (Status) obj;
        // Objects.equal treats two nulls as equal, so statuses with no message, resolution or
        // result can still match.
        if (this.versionCode == status.versionCode && this.statusCode == status.statusCode && Objects.equal(this.statusMessage, status.statusMessage) && Objects.equal(this.resolution, status.resolution) && Objects.equal(this.connectionResult, status.connectionResult)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps the two consistent.
        return Objects.hashCode(new Object[]{this.versionCode, this.statusCode, this.statusMessage, this.resolution, this.connectionResult});
    }

    @Override
    public String toString() {
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        // Uses zza() rather than the raw message, so a status without a message still prints the
        // text for its code.
        stringHelper.add(strings.StringDecoder.decode("", ""), this.zza());
        stringHelper.add(strings.StringDecoder.decode("", ""), this.resolution);
        return stringHelper.toString();
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The returned header position is needed by finishObjectHeader to record the object's
        // length once every field is written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.getStatusCode());
        // The false arguments mean a null message, resolution or result is left out of the parcel
        // instead of being written as an explicit null.
        SafeParcelWriter.writeString(parcel, 2, this.getStatusMessage(), false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolution, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.getConnectionResult(), flags, false);
        // The version is written under id 1000, apart from the data fields 1 to 4.
        SafeParcelWriter.writeInt(parcel, 1000, this.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
