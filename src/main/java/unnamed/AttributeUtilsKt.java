/*
 * Tests attributes read from a TypedArray against runtime values such as a locale, a boolean, an
 * int or an icon set, so a caller can decide whether an element's conditions hold. Each matcher
 * treats an attribute that is not set as a match, so only attributes that are present can reject.
 * String attributes hold alternatives separated by '|'. The three locale matchers pass the
 * country, the language or the full locale string to the shared string matcher, matchesAttrValue.
 * Two more helpers turn small int codes into display names for shift states and keyboard modes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.res.TypedArray;
import android.util.TypedValue;

import java.util.Locale;

/**
 * Extension methods for [TypedArray] as obtained by [Context.obtainStyledAttributes].
 */
public final class AttributeUtilsKt {
   /**
    * Returns true when the icon attribute is absent. Otherwise the stored name is normalized
    * through IconNames, and the result is true only if the icons set has an entry for the
    * normalized name. A present attribute whose string comes back null fails the not-null check.
    */
   public static final boolean hasValidIcon(TypedArray $this$hasValidIcon, int iconAttributeId, IconsSet iconsSet) {
      Intrinsics.checkNotNullParameter($this$hasValidIcon, "");
      Intrinsics.checkNotNullParameter(iconsSet, "iconsSet");
      if ($this$hasValidIcon.hasValue(iconAttributeId)) {
         String iconName = $this$hasValidIcon.getString(iconAttributeId);
         Intrinsics.checkNotNull(iconName);
         return iconsSet.get(IconNames.normalize(iconName)) != null;
      }
      return true;
   }

   public static final boolean hasBooleanAttrMatching(final TypedArray $this$hasBooleanAttrMatching, final int attr, boolean value) {
      Intrinsics.checkNotNullParameter($this$hasBooleanAttrMatching, "");
      // An absent attribute passes. A present one is read with default false and compared, so
      // value=false against an attribute set to false returns true.
      return !$this$hasBooleanAttrMatching.hasValue(attr) || $this$hasBooleanAttrMatching.getBoolean(attr, false) == value;
   }

   public static final boolean matchesCountry(TypedArray $this$matchesCountry, Locale locale) {
      Intrinsics.checkNotNullParameter($this$matchesCountry, "caseAttr");
      Intrinsics.checkNotNullParameter(locale, "locale");
      // The country is compared in the form Locale.getCountry returns it, for example "US" for
      // en_US, against the '|' alternatives in the country attribute.
      int attr = ResourceIds3.countryAttr;
      String country = locale.getCountry();
      Intrinsics.checkNotNullExpressionValue(country, "locale.country");
      return matchesAttrValue($this$matchesCountry, attr, country);
   }

   public static final boolean hasIntAttrMatching(final TypedArray $this$hasIntAttrMatching, final int attr, int value) {
      Intrinsics.checkNotNullParameter($this$hasIntAttrMatching, "");
      return !$this$hasIntAttrMatching.hasValue(attr) || $this$hasIntAttrMatching.getInt(attr, 0) == value;
   }

   public static final boolean matchesLanguage(TypedArray $this$matchesLanguage, Locale locale) {
      Intrinsics.checkNotNullParameter($this$matchesLanguage, "caseAttr");
      Intrinsics.checkNotNullParameter(locale, "locale");
      int attr = ResourceIds3.languageAttr;
      String language = locale.getLanguage();
      Intrinsics.checkNotNullExpressionValue(language, "locale.language");
      return matchesAttrValue($this$matchesLanguage, attr, language);
   }

   public static final boolean matchesLocaleString(TypedArray $this$matchesLocaleString, Locale locale) {
      Intrinsics.checkNotNullParameter($this$matchesLocaleString, "caseAttr");
      Intrinsics.checkNotNullParameter(locale, "locale");
      int attr = ResourceIds3.localeAttr;
      // Locale.toString gives forms like "en_US", so an attribute listing "en|en_US" matches
      // en_US, while a locale of en_GB matches neither entry.
      String localeString = locale.toString();
      Intrinsics.checkNotNullExpressionValue(localeString, "locale.toString()");
      return matchesAttrValue($this$matchesLocaleString, attr, localeString);
   }

   public static final boolean matchesAttrValue(final TypedArray $this$matchesAttrValue, final int attr, String s) {
      Intrinsics.checkNotNullParameter($this$matchesAttrValue, "");
      Intrinsics.checkNotNullParameter(s, "value");
      if ($this$matchesAttrValue.hasValue(attr)) {
         String attributeValue = $this$matchesAttrValue.getString(attr);
         Intrinsics.checkNotNull(attributeValue);
         // Split on '|' and compare whole entries, case-sensitive: "en|fr" contains "fr" but not
         // "FR" and not "f".
         return StringsKt.split(attributeValue, new char[]{'|'}, false, 0).contains(s);
      } else {
         return true;
      }
   }

   public static final boolean matchesIntOrString(TypedArray $this$matchesIntOrString, final int key, int intValue, String text) {
      Intrinsics.checkNotNullParameter($this$matchesIntOrString, "");
      Intrinsics.checkNotNullParameter(text, "strValue");
      // peekValue returns null when the attribute is not set, and that case counts as a match.
      TypedValue value = $this$matchesIntOrString.peekValue(key);
      if (value == null) {
         // the attribute is not set.
         // no value to test, so, we will not fail.
         return true;
      }

      // Int-typed values, as XmlAttributesKt.isIntType classifies them, are compared with
      // intValue. String values use the same '|' alternatives as matchesAttrValue. A value of any
      // other type makes the condition fail.
      if (XmlAttributesKt.isIntType(value)) {
         return intValue == $this$matchesIntOrString.getInt(key, 0);
      } else if (XmlAttributesKt.isString(value)) {
         String attributeValue = $this$matchesIntOrString.getString(key);
         Intrinsics.checkNotNull(attributeValue);
         return StringsKt.split(attributeValue, new char[]{'|'}, false, 0).contains(text);
      } else {
         return false;
      }
   }

   /**
    * Maps codes 0, 1 and 2 to names; any other code returns null.
    */
   public static final String shiftStateName(int $this$shiftStateName) {
      switch ($this$shiftStateName) {
         case 0:
            return "UNSHIFT";
         case 1:
            return "MANUAL";
         case 2:
            return "AUTOMATIC";
      }
      return null;
   }

   /**
    * Maps codes 0 through 7 to mode names; a code outside that range leaves name null.
    */
   public static final String keyboardModeName(int $this$keyboardModeName) {
      String name = null;
      switch ($this$keyboardModeName) {
         case 0:
            name = "ALPHA";
            break;
         case 1:
            name = "SYMBOL-BEGIN";
            break;
         case 2:
            name = "SYMBOL";
            break;
         case 3:
            name = "MOMENTARY-ALPHA-SYMBOL";
            break;
         case 4:
            name = "MOMENTARY-SYMBOL-MORE";
            break;
         case 5:
            name = "MOMENTARY-ALPHA_SHIFT";
            break;
         case 6:
            name = "MOMENTARY-ABC";
            break;
         case 7:
            name = "";
            break;
      }

      return name;
   }
}
