/*
 * Helpers for reading attributes from an Android TypedArray while parsing XML with an
 * XmlPullParser. They check that a required attribute is present and that the next event is the
 * matching end tag. They also read a float or an int only when the stored TypedValue has the
 * expected type, and otherwise return the caller's default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.TypedArray;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class XmlAttributesKt {
   public static final void requireAttribute(TypedArray attr, int index, String attrName, String tag, XmlPullParser parser) throws XmlParseExceptions.MissingAttributeException {
      Intrinsics.checkNotNullParameter(attr, "attr");
      Intrinsics.checkNotNullParameter(attrName, "attrName");
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(parser, "parser");
      // Fails when the index holds no value, passing the parser into the exception.
      if (!attr.hasValue(index)) {
         StringBuilder stringBuilder = new StringBuilder();
         stringBuilder.append("");
         stringBuilder.append(attrName);
         stringBuilder.append(" attribute found in <");
         stringBuilder.append(tag);
         stringBuilder.append("/>");
         throw new XmlParseExceptions.MissingAttributeException(stringBuilder.toString(), parser);
      }
   }

   public static final void expectEndTag(String tag, XmlPullParser parser) {
      try {
         Intrinsics.checkNotNullParameter(tag, "tag");
         Intrinsics.checkNotNullParameter(parser, "parser");
         // next advances by one event, and 3 is XmlPullParser.END_TAG; any other event, or an end
         // tag with a different name, throws.
         if (parser.next() != 3 || !Intrinsics.areEqual(tag, parser.getName())) {
            throw new XmlParseExceptions.UnexpectedTagException(parser, tag);
         }
      } catch (Throwable throwable) {
         // Anything caught, including a checked exception from next, is rethrown unchanged without
         // a throws clause.
         throw rethrow(throwable);
      }
   }

   public static final float getFloatAttribute(TypedArray typedArray, int index, int base, float defaultValue) {
      Intrinsics.checkNotNullParameter(typedArray, "");
      TypedValue typedValue = typedArray.peekValue(index);
      float value = defaultValue;
      if (typedValue != null) {
         // Fractions scale against base for both base and parent base, so "50%" with base 200
         // gives 100. Dimensions go through getDimension, and any other type keeps the default.
         if (isFraction(typedValue)) {
            value = typedArray.getFraction(index, base, base, defaultValue);
         } else if (isDimension(typedValue)) {
            value = typedArray.getDimension(index, defaultValue);
         }
      }

      return value;
   }

   public static final int getIntAttribute(TypedArray typedArray, int index, int defaultValue) {
      Intrinsics.checkNotNullParameter(typedArray, "");
      TypedValue typedValue = typedArray.peekValue(index);
      int value = defaultValue;
      if (typedValue != null) {
         // Only types 16 to 31 inclusive, the TypedValue integer types, are read; a string value,
         // for example, keeps the default.
         if (isIntType(typedValue)) {
            value = typedArray.getInt(index, defaultValue);
         }
      }

      return value;
   }

   public static final boolean isDimension(TypedValue typedValue) {
      Intrinsics.checkNotNullParameter(typedValue, "");
      boolean b;
      // 5 is TypedValue.TYPE_DIMENSION.
      if (typedValue.type == 5) {
         b = true;
      } else {
         b = false;
      }

      return b;
   }

   public static final boolean isFraction(TypedValue typedValue) {
      Intrinsics.checkNotNullParameter(typedValue, "");
      boolean b;
      // 6 is TypedValue.TYPE_FRACTION.
      if (typedValue.type == 6) {
         b = true;
      } else {
         b = false;
      }

      return b;
   }

   public static final boolean isIntType(TypedValue typedValue) {
      Intrinsics.checkNotNullParameter(typedValue, "");
      // 16 and 31 are TypedValue.TYPE_FIRST_INT and TYPE_LAST_INT, and the range includes both
      // ends.
      return (new kotlin.ranges.IntRange(16, 31)).contains(typedValue.type);
   }

   public static final boolean isString(TypedValue typedValue) {
      Intrinsics.checkNotNullParameter(typedValue, "");
      boolean b;
      // 3 is TypedValue.TYPE_STRING.
      if (typedValue.type == 3) {
         b = true;
      } else {
         b = false;
      }

      return b;
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates as it is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
