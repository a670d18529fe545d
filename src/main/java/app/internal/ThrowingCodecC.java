/*
 * Exposes one shared INSTANCE. Class loading registers three nested ProtoMessage bindings once,
 * with ContentFactory(1) innermost and tags 2 and 3 applied between them, innermost first.
 */
package app.internal;

import app.ui.bridge.ComposeRuntime;
import c7.Codec;

// Encoder that rejects every value it is given.
public final class ThrowingCodecC implements Codec {
   public static final ThrowingCodecC INSTANCE = new ThrowingCodecC();

   static {
      Class messageType = ProtoMessage.class;
      ComposeRuntime.register(
         ComposeRuntime.bind(
            messageType,
            ComposeRuntime.tag(
               ComposeRuntime.bind(messageType, ComposeRuntime.tag(ComposeRuntime.bind(messageType, new ContentFactory(1)), 2)), 3
            )
         )
      );
   }

   @Override
   public final void encode(Object value, Object context) {
      // Because of the throw, encode never returns to its caller normally.
      throw ComposeRuntime.unsupported(value);
   }
}
