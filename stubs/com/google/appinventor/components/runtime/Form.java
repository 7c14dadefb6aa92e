// Stand-in for App Inventor's Form: the activity of a screen. onCreate lays out the screen and
// runs the compiled form's $define; the form properties that its thunks set are here.
package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer {
   /** The form whose blocks run now: the one being created, or the one handling an event. */
   static Form activeForm;
   private LinearLayout layout;
   private String appName = "";
   private boolean showListsAsJson;
   private String sizing = "Fixed";
   private String theme = "Classic";

   public static Form getActiveForm() {
      return activeForm;
   }

   @Override
   public void onCreate(Bundle icicle) {
      super.onCreate(icicle);
      activeForm = this;
      this.layout = new LinearLayout(this);
      this.layout.setOrientation(LinearLayout.VERTICAL);
      this.setContentView(this.layout);
      this.$define();
   }

   public abstract void $define();

   public abstract Object lookupInFormEnvironment(Symbol name);

   public abstract void addToFormEnvironment(Symbol name, Object value);

   public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

   public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

   /** The back key closes the screen unless a BackPressed handler takes it. */
   @Override
   public void onBackPressed() {
      if (!this.BackPressed()) {
         super.onBackPressed();
      }
   }

   public boolean BackPressed() {
      return EventDispatcher.dispatchEvent(this, "BackPressed");
   }

   public void PermissionDenied(Component component, String functionName, String permissionName) {
      EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
   }

   /** Runs the component's Initialize method, if it has one, once its properties are set. */
   public void callInitialize(Object component) throws Exception {
      for (Method method : component.getClass().getMethods()) {
         if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
            method.invoke(component);
         }
      }
   }

   @Override
   public Form getDispatchDelegate() {
      return this;
   }

   @Override
   public Form $form() {
      return this;
   }

   @Override
   public void $add(AndroidViewComponent component) {
      this.layout.addView(component.getView());
   }

   public void AppName(String name) {
      this.appName = name;
   }

   public String AppName() {
      return this.appName;
   }

   public void ScreenOrientation(String orientation) {
      // Only portrait and landscape are told apart here and any other text gives unspecified; App
      // Inventor's Form also maps values such as sensor, user and the reverse orientations.
      this.setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            : orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
   }

   public void ShowListsAsJson(boolean json) {
      // ShowListsAsJson and Sizing are only stored here; in App Inventor they change how lists
      // print as text and how the screen scales.
      this.showListsAsJson = json;
   }

   public void Sizing(String sizing) {
      this.sizing = sizing;
   }

   public void Theme(String theme) {
      this.theme = theme;
   }

   public String Theme() {
      return this.theme;
   }

   public void Title(String title) {
      this.setTitle(title);
   }
}
