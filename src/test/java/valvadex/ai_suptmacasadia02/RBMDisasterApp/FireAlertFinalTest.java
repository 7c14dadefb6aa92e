/*
 * Robolectric tests for the FIRE_ALERT_FINAL screen, each building its own activity through the
 * full lifecycle. The first test checks the title, app name and classic theme, and that the static
 * FIRE_ALERT_FINAL field holds the running instance. The second checks how symbolAppend joins
 * symbols and what it refuses. The third installs a throwing PermissionDenied handler, fires the
 * event and drives the error dialog that results.
 */
package valvadex.ai_suptmacasadia02.RBMDisasterApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FireAlertFinalTest {
   @Test
   public void opensWithItsFormProperties() {
      FIRE_ALERT_FINAL form = Robolectric.buildActivity(FIRE_ALERT_FINAL.class).setup().get();
      assertEquals("FIRE_ALERT_FINAL", form.getTitle().toString());
      assertEquals("RBMDisasterApp", form.AppName());
      assertEquals("Classic", form.Theme());
      assertTrue(AppInventorCompatActivity.isClassicMode());
      assertSame(form, FIRE_ALERT_FINAL.FIRE_ALERT_FINAL);
   }

   @Test
   public void symbolAppendJoinsSymbolsInOrderAndRefusesOthers() throws Throwable {
      // Kawa interns symbols, so assertSame can compare with a freshly made symbol: "any$" +
      // "Button" + "$Click" must come back as the very same any$Button$Click symbol.
      SimpleSymbol joined = FIRE_ALERT_FINAL.symbolAppend(new Object[]{misc.string$To$Symbol("any$"), misc.string$To$Symbol("Button"), misc.string$To$Symbol("$Click")});
      assertSame(misc.string$To$Symbol("any$Button$Click"), joined);
      // One plain String among the symbols is enough to make symbolAppend throw WrongType.
      assertThrows(WrongType.class, () -> FIRE_ALERT_FINAL.symbolAppend(new Object[]{misc.string$To$Symbol("a"), "b"}));
   }

   /** A failing handler shows the error alert, titled by the error's type; its button ends the screen. */
   @Test
   public void aFailingHandlerShowsTheRuntimeErrorAlert() {
      FIRE_ALERT_FINAL form = Robolectric.buildActivity(FIRE_ALERT_FINAL.class).setup().get();
      // The handler is stored under FIRE_ALERT_FINAL$PermissionDenied, the name the test expects
      // the form to look up when that event is dispatched.
      form.addToFormEnvironment(misc.string$To$Symbol("FIRE_ALERT_FINAL$PermissionDenied"), new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            throw new YailRuntimeError("The list is empty.", "Bad list");
         }
      });
      // Without this registration the PermissionDenied call below would not be routed to the
      // form's handler.
      EventDispatcher.registerEventForDelegation(form, "FIRE_ALERT_FINAL", "PermissionDenied");
      form.PermissionDenied(form, "TakePicture", "CAMERA");
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Bad list", shadowOf(alert).getTitle().toString());
      assertEquals("The list is empty.", shadowOf(alert).getMessage().toString());
      // Showing the alert alone does not end the screen; only its button does.
      assertFalse(form.isFinishing());
      alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      // The main looper is idled so any work posted by the button click runs before isFinishing is
      // checked.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(form.isFinishing());
   }
}
