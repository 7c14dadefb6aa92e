/*
 * Builds one activity of the app under Robolectric with native graphics, then reports what it
 * shows: start picks the activity from an intent, runs it through its lifecycle and drains the
 * main looper, and print walks the finished view tree to list its texts. The same decor view is
 * then drawn into a bitmap and saved as a PNG. Printing and drawing both come after the looper is
 * idle, so posted work is already reflected in them.
 */
package valvadex.ai_suptmacasadia02.RBMDisasterApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: opens the launcher screen, or the one that -Dscreen names, prints its title and the
 * texts it shows, and writes a picture of it to target/SCREEN.png. Run it with the README's start
 * command; plain test runs leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
   @Test
   public void start() throws Exception {
      String pkg = RuntimeEnvironment.getApplication().getPackageName();
      // An empty property, the default, selects the launcher intent of this package; any other
      // value is a class name relative to the package, so -Dscreen=Screen2 gives pkg + ".Screen2".
      String screen = System.getProperty("screen", "");
      Intent intent = screen.isEmpty() ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg)
            : new Intent().setClassName(pkg, pkg + "." + screen);
      // resolveActivity turns either intent into a concrete activity class name; when nothing
      // matches it returns null and this line throws NullPointerException.
      String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
      // setup() runs create, start, postCreate, resume and visible, so the view tree is attached
      // and laid out before it is printed or measured.
      Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
      // Runs the tasks that setup posted to the main looper, such as Handler posts, so their
      // changes appear in the printout and the picture.
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("Title: " + activity.getTitle());
      View root = activity.getWindow().getDecorView();
      print(root);
      // The bitmap takes the decor view's laid-out size; a width or height of zero would make
      // createBitmap throw.
      Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(picture));
      // The file is named after the simple class name, so "pkg.Screen1" gives
      // "target/Screen1.png", relative to the working directory.
      String file = "target/" + name.substring(name.lastIndexOf('.') + 1) + ".png";
      try (FileOutputStream out = new FileOutputStream(file)) {
         // The quality argument is ignored for PNG, which is lossless.
         picture.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Picture: " + file);
   }

   /**
    * Depth-first over the view tree: a view that is not VISIBLE is skipped together with its
    * children; any TextView, which includes buttons and edit fields, prints its text, or its hint
    * in brackets when the text is empty (a missing hint prints as "[null]").
    */
   private static void print(View view) {
      if (view.getVisibility() != View.VISIBLE) {
         return;
      } else if (view instanceof TextView) {
         TextView text = (TextView) view;
         System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
      } else if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
         }
      }
   }
}
