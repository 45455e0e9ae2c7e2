/*
 * Holds an error code, an optional PendingIntent and an optional message as an immutable
 * Parcelable value, and writes them to a Parcel as numbered fields. The public constructors pass
 * through to the package-private one, which fixes the version at 1. equals and hashCode compare
 * only the code, intent and message. toString shows the code through zza instead of as a raw int.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import strings.StringDecoder;

public final class ConnectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ConnectionResultCreator();
    public static final int SUCCESS = 0;
    /**
     * Shared instance for code 0 with no resolution and no message.
     */
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);
    private final String message;
    private final int errorCode;
    /**
     * Written to the parcel as field 1 but left out of equals and hashCode, so two results that
     * differ only in version are equal.
     */
    final int version;
    private final PendingIntent pendingIntent;

    /**
     * Passes null for both the intent and the message, so getResolution and getErrorMessage return
     * null and the version becomes 1.
     */
    public ConnectionResult(int errorCode) {
        this(errorCode, null, null);
    }

    /**
     * Only constructor that takes the version from its caller; both public constructors pass 1.
     */
    ConnectionResult(int version, int errorCode, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    public ConnectionResult(int errorCode, PendingIntent pendingIntent, String message) {
        this(1, errorCode, pendingIntent, message);
    }

    /**
     * Returns a fixed decoded string for each listed code; any other code, such as 42, falls to
     * the default branch.
     */
    static String zza(int connectionError) {
        switch (connectionError) {
            case -1:
                return StringDecoder.decode("", "");
            case 0:
                return StringDecoder.decode("", "");
            case 1:
                return StringDecoder.decode("", "");
            case 2:
                return StringDecoder.decode("", "");
            case 3:
                return StringDecoder.decode("", "");
            case 4:
                return StringDecoder.decode("", "");
            case 5:
                return StringDecoder.decode("", "");
            case 6:
                return StringDecoder.decode("", "");
            case 7:
                return StringDecoder.decode("", "");
            case 8:
                return StringDecoder.decode("", "");
            case 9:
                return StringDecoder.decode("", "");
            case 10:
                return StringDecoder.decode("", "");
            case 11:
                return StringDecoder.decode("", "");
            case 13:
                return StringDecoder.decode("", "");
            case 14:
                return StringDecoder.decode("", "");
            case 15:
                return StringDecoder.decode("", "");
            case 16:
                return StringDecoder.decode("", "");
            case 17:
                return StringDecoder.decode("", "");
            case 18:
                return StringDecoder.decode("", "");
            case 19:
                return StringDecoder.decode("", "");
            case 20:
                return StringDecoder.decode("", "");
            case 21:
                return StringDecoder.decode("", "");
            case 22:
                return StringDecoder.decode("", "");
            case 23:
                return StringDecoder.decode("", "");
            case 24:
                return StringDecoder.decode("", "");
            case 99:
                return StringDecoder.decode("", "");
            case 1500:
                return StringDecoder.decode("", "");
            default:
                // Builds decoded prefix, then the number, then decoded suffix, so unlisted codes
                // still produce text containing the code; 31 is only the starting capacity and the
                // builder grows if needed.
                return new StringBuilder(31).append(StringDecoder.decode("", "")).append(connectionError).append(StringDecoder.decode("", "")).toString();
        }
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.message;
    }

    public PendingIntent getResolution() {
        return this.pendingIntent;
    }

    @Override
    public boolean equals(Object object) {
        // Uses Objects.equal for the intent and message so that two null fields count as equal.
        return object == this || ((object instanceof ConnectionResult) && this.errorCode == ((ConnectionResult) object).errorCode && Objects.equal(this.pendingIntent, ((ConnectionResult) object).pendingIntent) && Objects.equal(this.message, ((ConnectionResult) object).message));
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal results always share a hash.
        return Objects.hashCode(this.errorCode, this.pendingIntent, this.message);
    }

    @Override
    public String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add(StringDecoder.decode("", ""), zza(this.errorCode));
        helper.add(StringDecoder.decode("", ""), this.pendingIntent);
        helper.add(StringDecoder.decode("", ""), this.message);
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Returns a position that finishObjectHeader needs at the end, so every field write must
        // come between these two calls.
        int old = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 1 to 4 fix the layout that a reader of this parcel depends on, so changing an
        // id or its type breaks reading.
        SafeParcelWriter.writeInt(dest, 1, this.version);
        SafeParcelWriter.writeInt(dest, 2, getErrorCode());
        SafeParcelWriter.writeParcelable(dest, 3, getResolution(), flags, false);
        SafeParcelWriter.writeString(dest, 4, getErrorMessage(), false);
        SafeParcelWriter.finishObjectHeader(dest, old);
    }
}
