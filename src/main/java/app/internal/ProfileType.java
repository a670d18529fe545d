/*
 * Enumerates profile kinds, each with a fixed integer code from 0 to 3 that code() returns.
 */
package app.internal;

public enum ProfileType implements CodeEnum {
   TYPE_UNKNOWN(0),
   TYPE_THIN(1),
   TYPE_THICK(2),
   TYPE_GMV(3);

   public final int code;

   private ProfileType(int code) {
      this.code = code;
   }

   @Override
   public final int code() {
      return this.code;
   }
}
