package unnamed;

public final class CopyableHolder extends ScopeHolder implements ScopeFactory {
   @Override
   public final Scope create() {
      return this.scope;
   }

   @Override
   public final Object clone() {
      return this.duplicate();
   }

   public CopyableHolder(Scope scope) {
      super(scope);
   }
}
