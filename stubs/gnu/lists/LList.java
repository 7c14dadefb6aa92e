// Stand-in for Kawa's gnu.lists.LList: Scheme lists, Empty or a chain of Pairs.
package gnu.lists;

import java.util.Iterator;

public class LList implements Iterable<Object> {
   public static final LList Empty = new LList();

   public static LList makeList(Object[] values, int offset) {
      LList list = Empty;
      for (int i = values.length; --i >= offset; ) {
         list = new Pair(values[i], list);
      }
      return list;
   }

   public static Pair list2(Object first, Object second) {
      return new Pair(first, new Pair(second, Empty));
   }

   public static Pair list4(Object first, Object second, Object third, Object fourth) {
      return new Pair(first, new Pair(second, list2(third, fourth)));
   }

   /** Reverses the list by turning its pairs round, and returns the new head. */
   public static LList reverseInPlace(Object list) {
      LList reversed = Empty;
      while (list != Empty) {
         Pair pair = (Pair) list;
         list = pair.cdr;
         pair.cdr = reversed;
         reversed = pair;
      }
      return reversed;
   }

   @Override
   public Iterator<Object> iterator() {
      return new Iterator<Object>() {
         private Object rest = LList.this;

         public boolean hasNext() {
            return this.rest != Empty;
         }

         public Object next() {
            Pair pair = (Pair) this.rest;
            this.rest = pair.cdr;
            return pair.car;
         }
      };
   }
}
