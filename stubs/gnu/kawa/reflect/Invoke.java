// Stand-in for Kawa's gnu.kawa.reflect.Invoke: constructing and calling by reflection.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
   /** (make type arg ...): a new instance of the type, a Class or a class name, from the arguments. */
   public static final Procedure make = new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
         Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
         Object[] rest = Arrays.copyOfRange(args, 1, args.length);
         // The first constructor that fits wins, in getConstructors order, which Java leaves
         // unspecified; Kawa's make picks the most specific candidate instead.
         for (Constructor<?> constructor : type.getConstructors()) {
            Object[] fitted = fit(constructor.getParameterTypes(), rest);
            if (fitted != null) {
               try {
                  return constructor.newInstance(fitted);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
            }
         }
         throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + Arrays.toString(rest));
      }
   };

   /** (invoke obj name arg ...): calls obj's public method of that name that takes the arguments. */
   public static final Procedure invoke = new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
         Object target = args[0];
         String name = args[1].toString();
         Object[] rest = Arrays.copyOfRange(args, 2, args.length);
         // As with make, the first fitting method in getMethods order is called, not the most
         // specific one.
         for (Method method : target.getClass().getMethods()) {
            Object[] fitted = method.getName().equals(name) ? fit(method.getParameterTypes(), rest) : null;
            if (fitted != null) {
               try {
                  Object result = method.invoke(target, fitted);
                  // Scheme's #t and #f are the two shared Boolean objects, which reflection need not give.
                  return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
            }
         }
         throw new IllegalArgumentException(target.getClass().getSimpleName() + " has no method " + name + " for " + Arrays.toString(rest));
      }
   };

   /** The arguments converted for these parameter types, numbers to the width asked for; null if they don't fit. */
   static Object[] fit(Class<?>[] types, Object[] args) {
      if (types.length != args.length) {
         return null;
      }
      Object[] fitted = args.clone();
      for (int i = 0; i < args.length; i++) {
         Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
         if (args[i] instanceof Number && Number.class.isAssignableFrom(type) && !type.isInstance(args[i])) {
            Number n = (Number) args[i];
            // Only int, float, double and long widths are converted; a Short or Byte parameter
            // gets null, which then fits only a non-primitive type, so a short or byte parameter
            // takes no number.
            fitted[i] = type == Integer.class ? (Object) n.intValue() : type == Float.class ? (Object) n.floatValue()
                  : type == Double.class ? (Object) n.doubleValue() : type == Long.class ? (Object) n.longValue() : null;
         }
         if (fitted[i] == null ? types[i].isPrimitive() : !type.isInstance(fitted[i])) {
            return null;
         }
      }
      return fitted;
   }
}
