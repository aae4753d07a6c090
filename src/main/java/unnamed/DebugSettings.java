/*
 * Stores a debug flag in the app's default shared preferences; init writes false when the key is
 * absent and saves the application context, which isDebugMode needs, so init must run first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

public class DebugSettings {

  private static Context appContext;

  public static void init(@NonNull Context context) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    if (!sp.contains("debug_mode")) {
      sp.edit().putBoolean("debug_mode", false).apply();
    }
    // The application context is kept so that the static field does not hold the context the
    // caller passed in.
    appContext = context.getApplicationContext();
  }

  public static boolean isDebugMode() {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(appContext);
    return sp.getBoolean("debug_mode", false);
  }
}
