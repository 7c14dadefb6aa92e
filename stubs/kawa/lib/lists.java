// Stand-in for Kawa's kawa.lib.lists: the list primitives that compiled forms call.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
   public static final Procedure car = nth(0);
   public static final Procedure cadr = nth(1);
   public static final Procedure caddr = nth(2);
   public static final Procedure cadddr = nth(3);
   public static final Procedure cdr = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
         return ((Pair) args[0]).getCdr();
      }
   };

   public static Pair cons(Object car, Object cdr) {
      return new Pair(car, cdr);
   }

   /** A new list of the same elements in reverse order. */
   public static LList reverse(LList list) {
      LList reversed = LList.Empty;
      for (Object element : list) {
         reversed = new Pair(element, reversed);
      }
      return reversed;
   }

   /** The procedure that gives the element at this index of its argument list. */
   private static Procedure nth(int index) {
      return new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            Object list = args[0];
            for (int i = 0; i < index; i++) {
               list = ((Pair) list).getCdr();
            }
            // A non-pair ends in ClassCastException here, where Kawa reports it as WrongType.
            return ((Pair) list).getCar();
         }
      };
   }
}
