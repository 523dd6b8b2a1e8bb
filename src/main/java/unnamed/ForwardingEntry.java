/*
 * Exposes the key of the wrapped EntrySource as its own. Equality is by identity only, while the
 * hash follows the source key.
 */
package unnamed;

public final class ForwardingEntry extends AbstractHolder {
   public final EntrySource source;

   public ForwardingEntry(EntrySource source) {
      this.source = source;
   }

   @Override
   public final BaseKey getKey() {
      return this.source.key;
   }

   // Only checks the key's type; the entry stays unchanged
   @Override
   public final void setKey(BaseKey key) {
      TypedKey typedKey = (TypedKey) key;
   }

   @Override
   public final boolean equals(Object object) {
      return object == this;
   }

   @Override
   public final int hashCode() {
      return this.source.key.hashCode();
   }
}
