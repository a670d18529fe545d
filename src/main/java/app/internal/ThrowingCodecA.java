/*
 * Exposes one shared INSTANCE. Loading the class runs a static block once, registering a
 * ProtoMessage binding over a tag-2 wrapper around a ProtoMessage binding to ContentFactory(1).
 */
package app.internal;

import app.ui.bridge.ComposeRuntime;
import c7.Codec;

// Encoder that rejects every value it is given.
public final class ThrowingCodecA implements Codec {
   public static final ThrowingCodecA INSTANCE = new ThrowingCodecA();

   static {
      Class messageType = ProtoMessage.class;
      ComposeRuntime.register(
         ComposeRuntime.bind(messageType, ComposeRuntime.tag(ComposeRuntime.bind(messageType, new ContentFactory(1)), 2))
      );
   }

   @Override
   public final void encode(Object value, Object context) {
      throw ComposeRuntime.unsupported(value);
   }
}
