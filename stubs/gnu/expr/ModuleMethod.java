// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module matches and applies by
// selector. numArgs holds the most arguments in its upper bits and the fewest in its lowest 12; a
// negative numArgs takes any number, handed to the module's applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
   public final ModuleBody module;
   public final int selector;
   final Object name;
   private final int numArgs;
   private final Map<Object, Object> properties = new HashMap<>();

   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
      this.name = name;
      this.numArgs = numArgs;
   }

   public void setProperty(Object key, Object value) {
      this.properties.put(key, value);
   }

   @Override
   public Object applyN(Object[] args) throws Throwable {
      if (this.numArgs < 0) {
         return this.module.applyN(this, args);
      }
      CallContext ctx = CallContext.getInstance();
      int n = args.length;
      // Three arguments, or more than four in a fixed range, find no match in this stub, while
      // Kawa's ModuleBody also has match3 and matchN for those counts.
      int match = (n < (this.numArgs & 0xfff) || n > this.numArgs >> 12) ? ModuleBody.NO_MATCH
            : n == 0 ? this.module.match0(this, ctx)
            : n == 1 ? this.module.match1(this, args[0], ctx)
            : n == 2 ? this.module.match2(this, args[0], args[1], ctx)
            : n == 4 ? this.module.match4(this, args[0], args[1], args[2], args[3], ctx)
            : ModuleBody.NO_MATCH;
      if (match == ModuleBody.NO_MATCH) {
         throw new IllegalArgumentException(this.name + " takes no call with " + n + " arguments");
      } else if (match != 0) {
         throw new IllegalArgumentException("argument " + (match & 0xfff) + " to " + this.name + " has the wrong type");
      }
      switch (n) {
      case 0:
         return this.module.apply0(this);
      case 1:
         return this.module.apply1(this, args[0]);
      case 2:
         return this.module.apply2(this, args[0], args[1]);
      default:
         return this.module.apply4(this, args[0], args[1], args[2], args[3]);
      }
   }
}
