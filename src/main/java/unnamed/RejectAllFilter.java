/*
 * Singleton RequestFilter that rejects every request and holds one shared CacheConfig built at
 * class load.
 */
package unnamed;

public final class RejectAllFilter implements RequestFilter {
   public static final RejectAllFilter INSTANCE;
   public static final CacheConfig cache;

   static {
      RejectAllFilter filter = new RejectAllFilter();
      INSTANCE = filter;
      cache = new CacheConfig(25);
   }

   @Override
   public final boolean accept(Object data, DrawableImageViewTarget size) {
      return false;
   }
}
