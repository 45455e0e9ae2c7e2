/*
 * Reads one column from a content provider at a URI built from a decoded prefix plus the inherited
 * valueOf field, with values() running that query. AFKeystoreWrapper() and valueOf() first pass
 * the inherited AFKeystoreWrapper field to execute on the object from values.AFInAppEventType(),
 * then return the superclass result.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

final class AFb1ySDK extends AFb1hSDK {
   AFb1ySDK(Context context, AFc1ySDK sdk) {
      super(context, sdk, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
   }

   /**
    * Returns null when the query gives no cursor or no rows; the cursor is closed in every case.
    */
   private String AFInAppEventType() {
      Cursor cursor = null;
      try {
         String column = StringDecoder.decode("", "");
         String uri = StringDecoder.decode("", "") + this.valueOf;
         cursor = this.AFInAppEventType.getContentResolver().query(Uri.parse(uri), new String[]{column}, null, null, null);
         if (cursor == null || !cursor.moveToFirst()) {
            return null;
         }

         return cursor.getString(cursor.getColumnIndex(column));
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }
   }

   @Override
   public final Object AFKeystoreWrapper() {
      this.values.AFInAppEventType().execute(this.AFKeystoreWrapper);
      return super.AFKeystoreWrapper();
   }

   @Override
   public final Object values() {
      return this.AFInAppEventType();
   }

   /**
    * Same steps as AFKeystoreWrapper(), with the result cast to String.
    */
   public final String valueOf() {
      this.values.AFInAppEventType().execute(this.AFKeystoreWrapper);
      return (String)super.AFKeystoreWrapper();
   }
}
