/*
 * Holds one NonTypeHolder and one TypeHolder together; both references are fixed at construction.
 */
package unnamed;

public final class HolderPair {
   public final NonTypeHolder nonTypeHolder;
   public final TypeHolder typeHolder;

   public HolderPair(NonTypeHolder nonTypeHolder, TypeHolder typeHolder) {
      this.nonTypeHolder = nonTypeHolder;
      this.typeHolder = typeHolder;
   }
}
