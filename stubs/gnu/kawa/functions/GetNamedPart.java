// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: obj:name as a procedure.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
   /** (obj name): a procedure that calls obj's public method of that name with its arguments. */
   public static final Procedure getNamedPart = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
         // Only methods are reached here, while Kawa's obj:name also resolves fields and static
         // parts of a class.
         Object target = args[0];
         String name = args[1].toString();
         return new Procedure() {
            @Override
            public Object applyN(Object[] callArgs) throws Throwable {
               Object[] all = new Object[callArgs.length + 2];
               all[0] = target;
               all[1] = name;
               System.arraycopy(callArgs, 0, all, 2, callArgs.length);
               return Invoke.invoke.applyN(all);
            }
         };
      }
   };
}
