/*
 * Exposes one shared INSTANCE. Loading the class once registers three nested ProtoMessage
 * bindings, with ContentFactory(1) innermost and tags 2 and 3 applied between them from the inside
 * out.
 */
package app.internal;

import app.ui.bridge.ComposeRuntime;
import c7.Codec;

// Encoder that rejects every value it is given.
public final class ThrowingCodecB implements Codec {
   public static final ThrowingCodecB INSTANCE = new ThrowingCodecB();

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
      // The throw means encode never completes normally.
      throw ComposeRuntime.unsupported(value);
   }
}
