// Stand-in for Kawa's gnu.expr.ModuleBody: a module whose ModuleMethods are matched and applied by
// selector. The defaults refuse every selector, so a subclass answers only those it handles.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
   /** What a match method returns when it has no case for the call. */
   public static final int NO_MATCH = -1;

   public int match0(ModuleMethod proc, CallContext ctx) {
      return NO_MATCH;
   }

   public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
      return NO_MATCH;
   }

   public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
      return NO_MATCH;
   }

   public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
      return NO_MATCH;
   }

   public Object apply0(ModuleMethod method) throws Throwable {
      throw refused(method);
   }

   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      throw refused(method);
   }

   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      throw refused(method);
   }

   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      throw refused(method);
   }

   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      throw refused(method);
   }

   static IllegalArgumentException refused(ModuleMethod method) {
      return new IllegalArgumentException("no method for selector " + method.selector + " (" + method.name + ")");
   }

   /** The module's body; none by default. */
   public void run(CallContext ctx) throws Throwable {
   }

   public void run() {
      CallContext ctx = CallContext.getInstance();
      Consumer saved = ctx.consumer;
      ctx.consumer = VoidConsumer.instance;
      Throwable failure = null;
      try {
         this.run(ctx);
      } catch (Throwable thrown) {
         failure = thrown;
      }
      runCleanup(ctx, failure, saved);
   }

   /** Gives the caller's consumer back, then rethrows what the body threw, if anything. */
   public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
      ctx.consumer = saved;
      if (failure != null) {
         ModuleBody.<RuntimeException>rethrow(failure);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
