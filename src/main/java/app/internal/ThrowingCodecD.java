/*
 * Exposes one shared INSTANCE. Loading the class once registers four nested ProtoMessage bindings,
 * with ContentFactory(1) innermost and tags 2, 3 and 4 applied between them from the inside out.
 */
package app.internal;

import app.ui.bridge.ComposeRuntime;
import c7.Codec;

// Encoder that rejects every value it is given.
public final class ThrowingCodecD implements Codec {
   public static final ThrowingCodecD INSTANCE = new ThrowingCodecD();

   static {
      Class messageType = ProtoMessage.class;
      ComposeRuntime.register(
         ComposeRuntime.bind(
            messageType,
            ComposeRuntime.tag(
               ComposeRuntime.bind(
                  messageType,
                  ComposeRuntime.tag(
                     ComposeRuntime.bind(messageType, ComposeRuntime.tag(ComposeRuntime.bind(messageType, new ContentFactory(1)), 2)),
                     3
                  )
               ),
               4
            )
         )
      );
   }

   @Override
   public final void encode(Object value, Object context) {
      // Callers receive the exception built by ComposeRuntime.unsupported for the value, never a
      // return.
      throw ComposeRuntime.unsupported(value);
   }
}
