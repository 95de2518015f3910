/*
 * Holds a coroutine scope and hands it out through create(), while clone() returns whatever
 * duplicate() produces.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CopyableHolder extends ScopeHolder implements ScopeFactory {
   @Override
   public final CoroutineScope create() {
      return this.scope;
   }

   @Override
   public final Object clone() {
      return this.duplicate();
   }

   public CopyableHolder(CoroutineScope scope) {
      super(scope);
   }
}
