/*
 * Resolves an advertising identifier and its tracking-limit flag from several sources, returning
 * each as an AFa1qSDK holding an id and a Boolean. One method takes a manually set static id or
 * asks OaidClient. Another reads two Settings.Secure entries when Build.MANUFACTURER matches a
 * decoded name. The third queries Google Play's AdvertisingIdClient, falls back to AFa1cSDK and
 * then to stored AppsFlyerProperties values, and writes results and a diagnostic string into the
 * caller's map. The static AFKeystoreWrapper Boolean gates fetching in all three: explicit false
 * turns it off.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.appsflyer.AFLogger;
import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.oaid.OaidClient;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class AFb1xSDK {
   static String valueOf;
   public AFc1vSDK values;
   private ExecutorService AFInAppEventType;
   static Boolean AFKeystoreWrapper;

   public AFb1xSDK() {
   }

   public AFb1xSDK(AFc1vSDK values, ExecutorService executor) {
      this.values = values;
      this.AFInAppEventType = executor;
   }

   /**
    * A non-null static valueOf is used as is and marked manual, skipping OaidClient; otherwise the
    * id comes from OaidClient, and null is returned when neither source yields one.
    */
   public static AFa1qSDK AFInAppEventParameterName(Context context) {
      AppsFlyerProperties properties = AppsFlyerProperties.getInstance();
      String id = valueOf;
      boolean isManual;
      if (id != null) {
         isManual = true;
      } else {
         isManual = false;
      }

      Boolean lat = null;
      if (!isManual) {
         Boolean enabled = AFKeystoreWrapper;
         // an explicit setting wins, otherwise the stored property decides (default on)
         if (enabled != null && enabled || AFKeystoreWrapper == null
               && properties.getBoolean(StringDecoder.decode("", ""), true)) {
            // Any Throwable from OaidClient, including a missing class, is only logged, leaving id
            // null so the method returns null.
            try {
               OaidClient client = new OaidClient(context);
               client.setLogging(properties.isEnableLog());
               OaidClient.Info info = client.fetch();
               if (info != null) {
                  id = info.getId();
                  lat = info.getLat();
               }
            } catch (Throwable e) {
               AFLogger.afDebugLog(StringDecoder.decode("", ""));
            }
         }
      }

      if (id != null) {
         AFa1qSDK result = new AFa1qSDK(id, lat);
         // Records whether the id came from valueOf rather than from OaidClient.
         result.AFKeystoreWrapper = isManual;
         return result;
      }

      return null;
   }

   /**
    * Null counts as enabled, so only an explicit false disables collection.
    */
   private static boolean AFInAppEventParameterName() {
      Boolean enabled = AFKeystoreWrapper;
      return enabled == null || enabled;
   }

   /**
    * Returns null unless collection is enabled, the resolver is present, a stored property is
    * unset and the manufacturer matches.
    */
   public static AFa1qSDK AFKeystoreWrapper(ContentResolver resolver) {
      if (!AFInAppEventParameterName()) {
         return null;
      } else if (resolver == null) {
         return null;
      } else if (AppsFlyerProperties.getInstance().getString(StringDecoder.decode("", "")) != null) {
         return null;
      } else if (!StringDecoder.decode("", "").equals(Build.MANUFACTURER)) {
         return null;
      } else {
         // The default 2 covers an absent setting: 2 gives null, 0 gives the id with limit false,
         // and any other value gives the id with limit true.
         int state = Settings.Secure.getInt(resolver, StringDecoder.decode("", ""), 2);
         if (state == 0) {
            String id = Settings.Secure.getString(resolver, StringDecoder.decode("", ""));
            return new AFa1qSDK(id, Boolean.FALSE);
         } else if (state != 2) {
            String id;
            try {
               id = Settings.Secure.getString(resolver, StringDecoder.decode("", ""));
            } catch (Throwable e) {
               AFLogger.afErrorLog(StringDecoder.decode("", ""), e);
               // A failed read still produces a result, with an empty id flagged as limited.
               id = "";
            }
            return new AFa1qSDK(id, Boolean.TRUE);
         }

         return null;
      }
   }

   public static AFa1qSDK AFKeystoreWrapper(Context context, Map<String, Object> map) {
      if (!AFInAppEventParameterName()) {
         return null;
      } else {
         AFLogger.afInfoLog(StringDecoder.decode("", ""));
         StringBuilder errors = new StringBuilder();

         // Stays -1 when the availability check throws; the status prefixes the diagnostic entry
         // put in the map.
         int playServicesStatus = -1;
         try {
            playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
         } catch (Throwable e) {
         }

         String id = null;
         Boolean limited = null;
         boolean fromGoogle = false;

         try {
            // Throws when the class is absent, sending control to the fallback branch.
            Class.forName(StringDecoder.decode("", ""));
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info == null) {
               errors.append(StringDecoder.decode("", ""));
               // Thrown so that a null info takes the same fallback path as any other failure.
               throw new IllegalStateException(StringDecoder.decode("", ""));
            }

            id = info.getId();
            limited = info.isLimitAdTrackingEnabled();
            // Set before the emptiness check, so an empty id from Google still counts as
            // fromGoogle.
            fromGoogle = true;
            if (id == null || id.length() == 0) {
               errors.append(StringDecoder.decode("", ""));
            }
         } catch (Throwable e) {
            AFLogger.afErrorLog(e.getMessage(), e);
            errors.append(e.getClass().getSimpleName());
            errors.append(StringDecoder.decode("", ""));
            AFLogger.afInfoLog(StringDecoder.decode("", ""));
            // fall back to the SDK's own reader, then to the stored values
            if (AppsFlyerProperties.getInstance().getBoolean(StringDecoder.decode("", ""), true)) {
               try {
                  AFa1cSDK.AFa1vSDK fallback = AFa1cSDK.AFKeystoreWrapper(context);
                  id = fallback.valueOf;
                  limited = fallback.AFKeystoreWrapper();
                  if (id == null || id.length() == 0) {
                     errors.append(StringDecoder.decode("", ""));
                  }
               } catch (Throwable fallbackError) {
                  AFLogger.afErrorLog(fallbackError.getMessage(), fallbackError);
                  errors.append(fallbackError.getClass().getSimpleName());
                  errors.append(StringDecoder.decode("", ""));
                  id = AppsFlyerProperties.getInstance().getString(StringDecoder.decode("", ""));
                  // The stored string is parsed and negated: "true" gives limited false, and a
                  // missing value parses as false, giving limited true.
                  limited = !Boolean.parseBoolean(AppsFlyerProperties.getInstance().getString(StringDecoder.decode("", "")));
                  AFLogger.afInfoLog(fallbackError.getLocalizedMessage() != null
                        ? fallbackError.getLocalizedMessage() : fallbackError.toString());
               }
            }
         }

         // When the context's class name matches the decoded name, stored values override anything
         // fetched above.
         if (context.getClass().getName().equals(StringDecoder.decode("", ""))) {
            id = AppsFlyerProperties.getInstance().getString(StringDecoder.decode("", ""));
            limited = !Boolean.parseBoolean(AppsFlyerProperties.getInstance().getString(StringDecoder.decode("", "")));
            errors.append(StringDecoder.decode("", ""));
         }

         if (errors.length() > 0) {
            map.put(StringDecoder.decode("", ""), (new StringBuilder()).append(playServicesStatus).append(StringDecoder.decode("", "")).append(errors).toString());
         }

         // Values are stored and reported only when both are known, and saved as !limited; the
         // returned object may still carry nulls.
         if (id != null && limited != null) {
            map.put(StringDecoder.decode("", ""), id);
            map.put(StringDecoder.decode("", ""), String.valueOf(!limited));
            AppsFlyerProperties.getInstance().set(StringDecoder.decode("", ""), id);
            AppsFlyerProperties.getInstance().set(StringDecoder.decode("", ""), String.valueOf(!limited));
            map.put(StringDecoder.decode("", ""), String.valueOf(fromGoogle));
         }

         return new AFa1qSDK(id, limited);
      }
   }
}
