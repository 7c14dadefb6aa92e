// Stand-in for Kawa's gnu.kawa.functions.IsEqual: Scheme's equal?.
package gnu.kawa.functions;

import gnu.lists.Pair;

public class IsEqual {
   /** Strings compare by their characters and pairs by their parts; anything else by equals. */
   public static boolean apply(Object a, Object b) {
      if (a == b) {
         return true;
      } else if (a instanceof CharSequence && b instanceof CharSequence) {
         return a.toString().equals(b.toString());
      } else if (a instanceof Pair && b instanceof Pair) {
         return apply(((Pair) a).getCar(), ((Pair) b).getCar()) && apply(((Pair) a).getCdr(), ((Pair) b).getCdr());
      }
      // Arrays and vectors fall to equals here, so they compare by identity, while Scheme's equal?
      // compares them element by element.
      return a != null && a.equals(b);
   }
}
