// Stand-in for App Inventor's EventDispatcher: which form handles which component's events.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
   /** For each form, the component names registered under each event name. */
   private static final Map<Form, Map<String, Set<String>>> registry = new WeakHashMap<>();

   public static void registerEventForDelegation(Form form, String componentName, String eventName) {
      registry.computeIfAbsent(form, f -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
   }

   public static void unregisterEventForDelegation(Form form, String componentName, String eventName) {
      Set<String> names = registry.getOrDefault(form, new HashMap<>()).get(eventName);
      if (names != null) {
         names.remove(componentName);
      }
   }

   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }

   /**
    * Hands the event to the component's form once for each name registered for it, then to its
    * generic handlers. The form is the current one while its blocks run. Returns whether a
    * handler took it.
    */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      Form form = component.getDispatchDelegate();
      Form.activeForm = form;
      boolean handled = false;
      Set<String> names = registry.getOrDefault(form, new HashMap<>()).get(eventName);
      for (String componentName : names == null ? new ArrayList<String>() : new ArrayList<>(names)) {
         handled |= form.dispatchEvent(component, componentName, eventName, args);
      }
      form.dispatchGenericEvent(component, eventName, !handled, args);
      return handled;
   }
}
