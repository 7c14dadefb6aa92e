// Stand-in for Kawa's gnu.mapping.SimpleSymbol: symbols shared by name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
   private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

   public SimpleSymbol(String name) {
      super(name);
   }

   /** The one shared symbol of this name, which is this one if it is the first. */
   public Object readResolve() {
      SimpleSymbol shared = table.putIfAbsent(this.name, this);
      return shared == null ? this : shared;
   }
}
