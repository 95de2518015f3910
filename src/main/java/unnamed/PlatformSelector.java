/*
 * Each selector holds a PlatformImpl built from its keys and a mode byte chosen by the environment
 * when the selector is constructed. Only PRIMARY and SECONDARY are kept.
 */
package unnamed;

public final class PlatformSelector {
   public static final PlatformSelector PRIMARY = new PlatformSelector(new KeyIterator((byte)5));
   public static final PlatformSelector SECONDARY = new PlatformSelector(new KeyIterator((byte)9));
   public final PlatformImpl impl;

   static {
      new PlatformSelector(new KeyIterator((byte)11));
      new PlatformSelector(new KeyIterator((byte)10));
      new PlatformSelector(new KeyIterator((byte)6));
      new PlatformSelector(new KeyIterator((byte)8));
      new PlatformSelector(new KeyIterator((byte)7));
   }

   public PlatformSelector(KeyIterator keys) {
      // RuntimeCheck takes precedence over the vendor test. Otherwise the Android vendor string
      // picks one mode and any other JVM vendor picks the last.
      if (RuntimeCheck.isPresent()) {
         this.impl = new PlatformImpl(keys, (byte)2);
      } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
         this.impl = new PlatformImpl(keys, (byte)0);
      } else {
         this.impl = new PlatformImpl(keys, (byte)1);
      }

   }
}
