/*
 * Robolectric tests for the Fire_Alert screen, run against a live Redis server whose host and port
 * come from the redis.host and redis.port system properties. Every test starts with the
 * RBMDisasterApp hash deleted. Every screen it opens is recorded so it can be torn down
 * afterwards. Helpers click views and idle the main looper, type into text boxes, read the stored
 * "ongoing" field and read the rows the list view shows. The tests cover panel navigation, the
 * admin code, submitting and listing reports, clearing a report through a dialog, the back button,
 * error alerts and generic event handlers.
 */
package valvadex.ai_suptmacasadia02.RBMDisasterApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.TextBox;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kawa.lib.misc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import redis.clients.jedis.Jedis;

@RunWith(RobolectricTestRunner.class)
public class FireAlertTest {
   /**
    * Holds the controller of every screen a test opened, including both screens in the two-phone
    * test, so closeScreens can pause, stop and destroy each one.
    */
   private final List<ActivityController<Fire_Alert>> opened = new ArrayList<>();

   /**
    * Opens a new connection on each call, so every caller closes it with try-with-resources. The
    * port is read on every call, which lets the failure test point it at port 1 for the duration
    * of that test.
    */
   private static Jedis redis() {
      return new Jedis(System.getProperty("redis.host", "localhost"), Integer.getInteger("redis.port", 6379));
   }

   @Before
   public void emptyTheStore() {
      try (Jedis redis = redis()) {
         // Deleting the whole hash makes stored() return null until something is submitted, which
         // the submit test relies on.
         redis.del("RBMDisasterApp");
      }
   }

   @After
   public void closeScreens() {
      for (ActivityController<Fire_Alert> controller : this.opened) {
         controller.pause().stop().destroy();
      }
   }

   private Fire_Alert open() {
      ActivityController<Fire_Alert> controller = Robolectric.buildActivity(Fire_Alert.class).setup();
      this.opened.add(controller);
      return controller.get();
   }

   private static void tap(AndroidViewComponent component) {
      // Clicking alone does not finish the work, so the looper is idled afterwards so that posted
      // work runs before the caller asserts.
      component.getView().performClick();
      idle();
   }

   private static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   /**
    * Polls up to 250 times, 20 ms apart (about 5 seconds in all), idling the looper each round,
    * because list updates arrive after the tap rather than during it. The final assert fails the
    * test if the condition never held.
    */
   private static void waitFor(BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
         Thread.sleep(20);
         idle();
      }
      assertTrue(condition.getAsBoolean());
   }

   /**
    * Sets the text straight on the EditText with no click, so no idle is needed afterwards.
    */
   private static void type(TextBox box, String text) {
      ((EditText) box.getView()).setText(text);
   }

   private static String stored() {
      try (Jedis redis = redis()) {
         // hget returns null when the hash or the field is missing.
         return redis.hget("RBMDisasterApp", "ongoing");
      }
   }

   private static List<String> shown(Fire_Alert form) {
      android.widget.ListView list = (android.widget.ListView) form.ongoinglistview.getView();
      List<String> items = new ArrayList<>();
      // Until the list has been filled it may have no adapter, and the loop then yields an empty
      // list instead of failing.
      for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
         items.add(String.valueOf(list.getAdapter().getItem(i)));
      }
      return items;
   }

   /**
    * Takes the admin path: the admin button opens the access panel, and "RBMADMIN" followed by the
    * access button opens the report panel.
    */
   private static Fire_Alert toReportPanel(Fire_Alert form) {
      tap(form.adminbutton);
      type(form.accesscodebox, "RBMADMIN");
      tap(form.ACCESSBUTTON);
      return form;
   }

   @Test
   public void opensFromTheLauncherWithEveryComponentSet() {
      // Resolving the launcher intent within the app's own package shows that Fire_Alert is the
      // activity the launcher opens.
      Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
      ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
      assertEquals(Fire_Alert.class.getName(), launcher.activityInfo.name);
      Fire_Alert form = this.open();
      assertEquals("Fire_Alert", form.getTitle().toString());
      assertEquals("RBMDisasterApp", form.AppName());
      // Each entry of components has its class at index 1 and its symbol at index 2. Every symbol
      // must resolve in the form environment to an instance of that class.
      assertEquals(44, Fire_Alert.components.length);
      for (Object[] component : Fire_Alert.components) {
         Object made = form.lookupInFormEnvironment((Symbol) component[2]);
         assertTrue(((Class<?>) component[1]).isInstance(made));
      }
      assertEquals("FIRE ALERT", ((TextView) form.headerlabel.getView()).getText().toString());
      assertEquals(24f, ((TextView) form.headerlabel.getView()).getTextSize(), 0.01f);
      assertEquals(-769226, ((ColorDrawable) form.footerarrangement.getView().getBackground()).getColor());
      assertEquals("Check your smoke alarms every month.", ((TextView) form.tip9.getView()).getText().toString());
      assertEquals("Mobile number", ((EditText) form.contactbox.getView()).getHint().toString());
      assertTrue(form.menupanel.Visible());
      assertFalse(form.accesspanel.Visible() || form.ongoingpanel.Visible() || form.reportpanel.Visible());
   }

   @Test
   public void adminAccessNeedsTheRightCode() {
      Fire_Alert form = this.open();
      tap(form.adminbutton);
      assertTrue(form.accesspanel.Visible());
      assertFalse(form.menupanel.Visible());
      // Tapping with an empty box gives one toast. The wrong code "FIREMAN" gives a different
      // toast and leaves the report panel hidden.
      tap(form.ACCESSBUTTON);
      assertTrue(ShadowToast.showedToast("Enter the access code."));
      type(form.accesscodebox, "FIREMAN");
      tap(form.ACCESSBUTTON);
      assertTrue(ShadowToast.showedToast("Wrong access code."));
      assertFalse(form.reportpanel.Visible());
      tap(form.ACCESSBACKBUTTON);
      assertTrue(form.menupanel.Visible());
      assertFalse(form.accesspanel.Visible());
      toReportPanel(form);
      assertTrue(form.reportpanel.Visible());
      assertFalse(form.accesspanel.Visible());
   }

   @Test
   public void submitSendsTheReportOnlyWithALocation() {
      Fire_Alert form = toReportPanel(this.open());
      type(form.detailsbox, "Alarm 2");
      tap(form.submitbuttonongoing);
      assertTrue(ShadowToast.showedToast("Enter where the fire is."));
      assertNull(stored());
      type(form.locationbox, "Rizal St / market");
      type(form.reporterbox, "Ana");
      type(form.contactbox, "0917");
      tap(form.submitbuttonongoing);
      assertTrue(ShadowToast.showedToast("Fire alert sent."));
      // The report is stored as a JSON list of strings of the form "location - details (reporter,
      // contact)". The replace accepts the slash whether or not it was escaped.
      assertEquals("[\"Rizal St / market - Alarm 2 (Ana, 0917)\"]", stored().replace("\\/", "/"));
      // The empty concatenation shows that all four boxes are cleared after a successful send.
      assertEquals("", form.locationbox.Text() + form.detailsbox.Text() + form.reporterbox.Text() + form.contactbox.Text());
   }

   @Test
   public void ongoingFiresListsWhatIsStored() throws InterruptedException {
      try (Jedis redis = redis()) {
         // Seeds two reports before the screen opens. The list fills only after the ongoing button
         // is tapped, hence the wait.
         redis.hset("RBMDisasterApp", "ongoing", "[\"Rizal St - Alarm 1 (Ana, 0917)\", \"Pier 4 - Alarm 3 (Ben, 0918)\"]");
      }
      Fire_Alert form = this.open();
      tap(form.ongoing_button);
      assertTrue(form.ongoingpanel.Visible());
      assertFalse(form.menupanel.Visible());
      waitFor(() -> shown(form).size() == 2);
      assertEquals("Pier 4 - Alarm 3 (Ben, 0918)", shown(form).get(1));
   }

   @Test
   public void aReportFromAnotherPhoneUpdatesTheList() throws InterruptedException {
      Fire_Alert watching = this.open();
      tap(watching.ongoing_button);
      Fire_Alert reporting = toReportPanel(this.open());
      type(reporting.locationbox, "Pier 4");
      tap(reporting.submitbuttonongoing);
      // Only the location was typed, so the empty details, reporter and contact give "Pier 4" + "
      // - " + "" + " (" + "" + ", " + "" + ")". The watching screen picks up the update and shows
      // a toast.
      waitFor(() -> shown(watching).contains("Pier 4 -  (, )"));
      assertTrue(ShadowToast.showedToast("Ongoing fires updated."));
   }

   @Test
   public void fireOutRemovesThePickedAlertAndCancelKeepsIt() throws InterruptedException {
      try (Jedis redis = redis()) {
         redis.hset("RBMDisasterApp", "ongoing", "[\"A\", \"B\"]");
      }
      Fire_Alert form = this.open();
      tap(form.ongoing_button);
      waitFor(() -> shown(form).size() == 2);
      android.widget.ListView list = (android.widget.ListView) form.ongoinglistview.getView();
      // Clicking row 0 opens a confirmation dialog whose message is the row's text "A".
      list.performItemClick(null, 0, 0);
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Is this fire out?", shadowOf(dialog).getTitle().toString());
      assertEquals("A", shadowOf(dialog).getMessage().toString());
      // The negative button cancels and leaves the stored list unchanged.
      dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
      idle();
      assertEquals("[\"A\", \"B\"]", stored());
      list.performItemClick(null, 0, 0);
      // The positive button removes "A", leaving ["B"] in the store, and the list then refreshes
      // to match.
      ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      idle();
      assertEquals("[\"B\"]", stored());
      waitFor(() -> shown(form).equals(List.of("B")));
   }

   @Test
   public void backGoesFromAPanelToTheMenuAndFromTheMenuCloses() {
      Fire_Alert form = this.open();
      tap(form.adminbutton);
      // Back on a panel returns to the menu without finishing the screen. A second back on the
      // menu finishes it.
      form.onBackPressed();
      assertTrue(form.menupanel.Visible());
      assertFalse(form.accesspanel.Visible());
      assertFalse(form.isFinishing());
      form.onBackPressed();
      assertTrue(form.isFinishing());
   }

   @Test
   public void aRedisFailureShowsTheRuntimeErrorAlert() {
      // The previous value is saved so the finally block can restore it, or clear the property if
      // there was none, and later tests reach the real port.
      String port = System.getProperty("redis.port");
      // Nothing is expected to listen on port 1, so the Redis call fails and the generic "Runtime
      // Error" alert appears.
      System.setProperty("redis.port", "1");
      try {
         Fire_Alert form = this.open();
         tap(form.ongoing_button);
         assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
      } finally {
         if (port == null) {
            System.clearProperty("redis.port");
         } else {
            System.setProperty("redis.port", port);
         }
      }
   }

   @Test
   public void aStoredValueThatIsNoListShowsItsErrorType() {
      try (Jedis redis = redis()) {
         // The value is valid JSON but a string rather than a list, and the alert is titled with
         // that error type.
         redis.hset("RBMDisasterApp", "ongoing", "\"no list\"");
      }
      Fire_Alert form = this.open();
      tap(form.ongoing_button);
      assertEquals("Bad value for list", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
   }

   @Test
   public void anUnboundComponentIsRefusedAndGenericHandlersGetTheEvent() {
      Fire_Alert form = this.open();
      List<Object> generic = new ArrayList<>();
      // A generic handler for every Button click records the arguments it receives.
      form.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            generic.addAll(List.of(args));
            return null;
         }
      });
      tap(form.ACCESSBACKBUTTON);
      // When the back button's own handler ran, the generic handler received the component and
      // FALSE.
      assertEquals(List.of(form.ACCESSBACKBUTTON, Boolean.FALSE), generic);
      // Binding the admin button's symbol to a different component makes the form refuse the admin
      // button's own handler. The menu therefore stays visible, and the second generic call gets
      // TRUE as its flag.
      form.addToFormEnvironment(Fire_Alert.adminButtonSymbol, form.ongoing_button);
      tap(form.adminbutton);
      assertTrue(form.menupanel.Visible());
      assertSame(Boolean.TRUE, generic.get(3));
   }
}
