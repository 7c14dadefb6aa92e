// Stand-in for App Inventor's YAIL runtime: the primitives that compiled forms call. Components
// are named by symbol and found in the current form's environment; values are coerced to the
// type that each block gives.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.List;

import kawa.standard.Scheme;

public class runtime extends ModuleBody {
   public static final runtime $instance = new runtime();
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

   /** Nothing to set up: the current form is Form's active one. */
   public static void initRuntime() {
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object propName, Object value, Object type) throws Throwable {
      return Invoke.invoke.apply3(lookupComponent(component), propName, coerce(value, type));
   }

   public static Object getProperty(Object component, Object propName) throws Throwable {
      return Invoke.invoke.apply2(lookupComponent(component), propName);
   }

   /** Calls the component's method with each argument coerced to its type in the list of types. */
   public static Object callComponentMethod(Object component, Object methodName, LList args, LList types) throws Throwable {
      List<Object> call = new ArrayList<>(List.of(lookupComponent(component), methodName));
      Object type = types;
      for (Object arg : args) {
         call.add(coerce(arg, ((Pair) type).getCar()));
         type = ((Pair) type).getCdr();
      }
      return Invoke.invoke.applyN(call.toArray());
   }

   /** In the REPL a component is made, set up by its thunk and initialized at once. */
   public static void addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
      Form form = Form.getActiveForm();
      Object component = Invoke.make.apply2(type, lookupComponent(containerName));
      SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
      form.addToFormEnvironment((Symbol) componentName, component);
      Scheme.applyToArgs.apply1(initThunk);
      form.callInitialize(component);
   }

   public static void closeScreen() {
      Form.getActiveForm().finish();
   }

   /** A new list without the item at the 1-based index. */
   public static LList removeListItem(Object list, Object index) {
      int at = ((Number) coerce(index, "number")).intValue();
      // Builds a copy and leaves the given list as it was; App Inventor's remove list item block
      // removes the item from the given list itself.
      List<Object> items = new ArrayList<>();
      for (Object item : (LList) coerce(list, "list")) {
         items.add(item);
      }
      if (at < 1 || at > items.size()) {
         throw new YailRuntimeError("Cannot remove item " + at + " of a list of length " + items.size() + ".", "Invalid list operation");
      }
      items.remove(at - 1);
      return LList.makeList(items.toArray(), 0);
   }

   static Object lookupComponent(Object name) {
      Object component = name instanceof Symbol ? Form.getActiveForm().lookupInFormEnvironment((Symbol) name) : name;
      if (component == Boolean.FALSE) {
         throw new YailRuntimeError("There is no component named " + name + ".", "Unknown component");
      }
      return component;
   }

   /** The value as the type 'text, 'number, 'boolean, 'list or 'any names. */
   static Object coerce(Object value, Object type) {
      // Only text, number, boolean, list and any are known here, so types such as component or
      // dictionary always fail; App Inventor's runtime coerces those too.
      String kind = type.toString();
      // A list is refused as text here; App Inventor's runtime turns it into its printed form.
      if (kind.equals("text") && (value instanceof CharSequence || value instanceof Number || value instanceof Boolean)) {
         return value.toString();
      } else if (kind.equals("number") && value instanceof Number) {
         return value;
      } else if (kind.equals("number") && value instanceof CharSequence) {
         try {
            return Double.valueOf(value.toString().trim());
         } catch (NumberFormatException e) {
            // not a number: refused below
         }
      } else if (kind.equals("boolean") && value instanceof Boolean || kind.equals("list") && value instanceof LList || kind.equals("any")) {
         return value;
      }
      throw new YailRuntimeError("The value " + value + " is not a " + kind + ".", "Bad value for " + kind);
   }
}
