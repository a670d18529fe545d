/*
 * Turns styled text into clipboard data and provides a cached instance lookup. toClipData walks
 * the text's spans in order and serializes each span's style into its own Parcel as tag bytes
 * followed by values. It Base64-encodes the parcel bytes and attaches the result as an Annotation
 * over that span's range of a SpannableString. Text with no spans goes onto the clipboard
 * unchanged. getInstance creates the static cache on first use and looks up a key built from the
 * given name.
 */
package app.internal;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class ClipboardAnnotations {
   public static r6.ComputeCache cache;

   /**
    * Returns a plain-text clip labelled "plain text". Styling survives only as Annotation spans,
    * so a paste target that ignores annotations receives just the characters.
    */
   public static final app.sync.ClipDataWrapper toClipData(l3.AnnotatedText annotatedText) {
      List spans = annotatedText.spans;
      EmptyList empty = EmptyList.INSTANCE;
      // A null span list is treated as empty, which sends the text straight to newPlainText with
      // no SpannableString.
      List spanList = spans == null ? empty : spans;
      CharSequence text = annotatedText.text;
      if (!spanList.isEmpty()) {
         SpannableString spannable = new SpannableString(text);
         // The parcel obtained here is recycled at the top of the first iteration. Each span then
         // writes into its own freshly obtained parcel, so bytes from one span never leak into
         // another span's annotation.
         u.ParcelEncoder encoder = new u.ParcelEncoder(28, false);
         encoder.body = Parcel.obtain();
         if (spans == null) {
            spans = empty;
         }

         int size = spans.size();
         for (int index = 0; index < size; index++) {
            l3.Span span = (l3.Span) spans.get(index);
            l3.SpanStyle style = (l3.SpanStyle) span.item;
            int start = span.start;
            int end = span.end;
            // Each span is serialized into a fresh parcel.
            ((Parcel) encoder.body).recycle();
            encoder.body = Parcel.obtain();
            w3.ColorHolder colorHolder = style.colorHolder;
            long background = style.background;
            long letterSpacing = style.letterSpacing;
            long fontSize = style.fontSize;
            long color = colorHolder.value();
            long unspecifiedColor = i2.Colors.UNSPECIFIED;
            // Every property below follows one pattern: a one-byte tag from 1 to 12, then its
            // payload, written only when the property is set. A reader must therefore dispatch on
            // tags rather than fixed positions. Example: a span that sets only font weight 700
            // marshals to tag 3 followed by the int 700.
            if (!i2.Colors.areEqual(color, unspecifiedColor)) {
               encoder.encodeByte((byte) 1);
               long colorValue = style.colorHolder.value();
               ((Parcel) encoder.body).writeLong(colorValue);
            }

            long unspecifiedUnit = x3.TextUnit.UNSPECIFIED;
            boolean fontSizeUnspecified = x3.TextUnit.isSame(fontSize, unspecifiedUnit);
            if (!fontSizeUnspecified) {
               encoder.encodeByte((byte) 2);
               encoder.encodeTextUnit(fontSize);
            }

            p3.FontWeight fontWeight = style.fontWeight;
            if (fontWeight != null) {
               encoder.encodeByte((byte) 3);
               int weight = fontWeight.weight;
               ((Parcel) encoder.body).writeInt(weight);
            }

            p3.FontStyle fontStyle = style.fontStyle;
            if (fontStyle != null) {
               int styleValue = fontStyle.value;
               encoder.encodeByte((byte) 4);
               // Style value 1 is written as byte 1; 0 and every other value are written as byte
               // 0.
               encoder.encodeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
            }

            p3.FontSynthesis fontSynthesis = style.fontSynthesis;
            if (fontSynthesis != null) {
               int synthesisValue = fontSynthesis.value;
               encoder.encodeByte((byte) 5);
               int synthesisCode;
               // Synthesis values are remapped before writing: 0 to 0, 1 to 2, 2 to 3, 65535 to 1,
               // and anything else to 0, so the stored byte is not the raw value.
               switch (synthesisValue) {
                  case 0:
                     synthesisCode = 0;
                     break;
                  case 1:
                     synthesisCode = 2;
                     break;
                  case 2:
                     synthesisCode = 3;
                     break;
                  case 65535:
                     synthesisCode = 1;
                     break;
                  default:
                     synthesisCode = 0;
               }

               encoder.encodeByte((byte) synthesisCode);
            }

            String fontFamily = style.fontFamily;
            if (fontFamily != null) {
               encoder.encodeByte((byte) 6);
               ((Parcel) encoder.body).writeString(fontFamily);
            }

            if (!x3.TextUnit.isSame(letterSpacing, unspecifiedUnit)) {
               encoder.encodeByte((byte) 7);
               encoder.encodeTextUnit(letterSpacing);
            }

            w3.BaselineShift baselineShift = style.baselineShift;
            if (baselineShift != null) {
               float multiplier = baselineShift.multiplier;
               encoder.encodeByte((byte) 8);
               encoder.encodeFloat(multiplier);
            }

            w3.TextGeometricTransform geometricTransform = style.geometricTransform;
            if (geometricTransform != null) {
               encoder.encodeByte((byte) 9);
               encoder.encodeFloat(geometricTransform.scaleX);
               encoder.encodeFloat(geometricTransform.skewX);
            }

            if (!i2.Colors.areEqual(background, unspecifiedColor)) {
               encoder.encodeByte((byte) 10);
               ((Parcel) encoder.body).writeLong(background);
            }

            w3.TextDirection textDirection = style.textDirection;
            if (textDirection != null) {
               encoder.encodeByte((byte) 11);
               int directionCode = textDirection.code;
               ((Parcel) encoder.body).writeInt(directionCode);
            }

            i2.Shadow shadow = style.shadow;
            if (shadow != null) {
               encoder.encodeByte((byte) 12);
               long shadowColor = shadow.color;
               ((Parcel) encoder.body).writeLong(shadowColor);
               long offset = shadow.offset;
               // The offset long packs two floats, the first in the upper 32 bits and the second
               // in the lower 32. Each is unpacked and written as its own float, followed by the
               // blur radius.
               encoder.encodeFloat(Float.intBitsToFloat((int) (offset >> 32)));
               encoder.encodeFloat(Float.intBitsToFloat((int) (offset & 4294967295L)));
               encoder.encodeFloat(shadow.blurRadius);
            }

            // The whole per-span parcel is marshalled and Base64-encoded with DEFAULT flags,
            // giving the string stored as the annotation's value.
            String encoded = Base64.encodeToString(((Parcel) encoder.body).marshall(), Base64.DEFAULT);
            // SPAN_EXCLUSIVE_EXCLUSIVE: the annotation does not extend when text is inserted at its
            // ends.
            spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         }

         // Only in the styled case does the clip text become the SpannableString carrying the
         // annotations.
         text = spannable;
      }

      ClipData clipData = ClipData.newPlainText("plain text", text);
      return new app.sync.ClipDataWrapper(clipData);
   }

   public static synchronized CachedInstance getInstance(String name) {
      // Both required properties are always set, so the flags equal 3.
      byte setFlags = (byte) ((byte) (0 | 1) | 2);
      if (setFlags == 3) {
         // The key pairs the name with the fixed value 1. Creating the cache and looking up the
         // key both happen while the class lock is held, so concurrent callers share one cache.
         CacheKey key = new CacheKey(name, 1);
         CachedInstance instance;
         synchronized (ClipboardAnnotations.class) {
            if (cache == null) {
               cache = new r6.ComputeCache(1);
            }

            instance = (CachedInstance) cache.get(key);
         }

         return instance;
      }

      StringBuilder missing = new StringBuilder();
      if ((setFlags & 1) == 0) {
         missing.append(" enableFirelog");
      }

      if ((setFlags & 2) == 0) {
         missing.append(" firelogEventType");
      }

      throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
   }
}
