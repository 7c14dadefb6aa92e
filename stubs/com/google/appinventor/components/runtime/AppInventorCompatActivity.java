// Stand-in for App Inventor's AppInventorCompatActivity: the activity under every form, with the
// classic look (the old light theme with its title bar) that compiled forms can ask for.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

public class AppInventorCompatActivity extends Activity {
   private static boolean classicMode;

   public static void setClassicModeFromYail(boolean classic) {
      classicMode = classic;
   }

   public static boolean isClassicMode() {
      return classicMode;
   }

   @Override
   protected void onCreate(Bundle icicle) {
      this.setTheme(classicMode ? android.R.style.Theme_Light : android.R.style.Theme_Material_Light_DarkActionBar);
      super.onCreate(icicle);
   }
}
