/*
 * Base for coroutine-context elements that dispatch blocks, looked up through JobKey or a
 * BaseContextKey built from JobKey and DispatcherCast. get and minusKey use the same match rule,
 * so minusKey returns EmptyContext exactly when get would return this element, and returns this
 * otherwise.
 */
package unnamed;

public abstract class DispatchedContext extends AbstractContextElement implements ContextElement {
   public static final BaseContextKey key;

   static {
      JobKey baseKey = JobKey.INSTANCE;
      DispatcherCast cast = DispatcherCast.INSTANCE;
      key = new BaseContextKey(baseKey, cast);
   }

   public DispatchedContext() {
      super((ContextKey)JobKey.INSTANCE);
   }

   public abstract void dispatch(CoroutineContext context, Runnable block);

   @Override
   public final ContextElement get(ContextKey contextKey) {
      contextKey.getClass();
      if(contextKey instanceof BaseContextKey) {
         BaseContextKey baseKey = (BaseContextKey)contextKey;
         ContextKey ownKey = this.elementKey;
         // A BaseContextKey matches when it is this element's key or names it as topKey. Its
         // safeCast then decides, and a null result from the cast means no match.
         if(ownKey != baseKey && baseKey.topKey != ownKey) {
            return null;
         } else {
            ContextElement element = (ContextElement)baseKey.safeCast.invoke(this);
            return element == null?null:element;
         }
      } else {
         return JobKey.INSTANCE == contextKey?this:null;
      }
   }

   public boolean isDispatchNeeded() {
      // True for every dispatcher except Unconfined instances; subclasses may override it.
      return this instanceof Unconfined ^ true;
   }

   @Override
   public final CoroutineContext minusKey(ContextKey contextKey) {
      contextKey.getClass();
      if(contextKey instanceof BaseContextKey) {
         BaseContextKey baseKey = (BaseContextKey)contextKey;
         ContextKey ownKey = this.elementKey;
         if(ownKey != baseKey && baseKey.topKey != ownKey) {
            return this;
         } else {
            return (CoroutineContext)(((ContextElement)baseKey.safeCast.invoke(this)) == null?this:EmptyContext.INSTANCE);
         }
      } else {
         return (CoroutineContext)(JobKey.INSTANCE == contextKey?EmptyContext.INSTANCE:this);
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append('@');
      // Yields the simple class name, '@', then the identity text from Utils.hexAddress.
      builder.append(Utils.hexAddress(this));
      return builder.toString();
   }
}
