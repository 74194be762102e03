/*
 * Reads a keyboard layout set XML resource into a SparseArray of ElementParams keyed by each
 * Element's name attribute. parseLayoutSet requires KeyboardLayoutSet as its start tag and hands
 * the parser to parseLayoutSetContent. That method accepts only Element children until the
 * matching end tag. parseElement turns each element's attributes into an entry through the two
 * read helpers. Unexpected start or end tags throw XmlParseExceptions, and the resource parser is
 * closed on both normal and failing exits.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses keyboard layout set XML resources into per-element params.
 */
public final class KeyboardLayoutSetParser {

  public static final void parseLayoutSet(Resources res, LayoutSetParams params,
      int resId) throws IOException, XmlPullParserException {
    Intrinsics.checkNotNullParameter(res, "res");
    Intrinsics.checkNotNullParameter(params, "params");
    XmlResourceParser parser = res.getXml(resId);
    try {
      // The loop keeps calling next until END_DOCUMENT. After parseLayoutSetContent returns at the
      // set's end tag, the remaining events are still read, and another start tag is checked the
      // same way.
      while (parser.getEventType() != XmlResourceParser.END_DOCUMENT) {
        if (parser.next() == XmlPullParser.START_TAG) {
          String tag = parser.getName();
          if (!Intrinsics.areEqual(tag, "KeyboardLayoutSet")) {
            Intrinsics.checkNotNullExpressionValue(parser, "parser");
            Intrinsics.checkNotNullExpressionValue(tag, "tag");
            throw new XmlParseExceptions.IllegalStartTag(parser, tag,
                    "KeyboardLayoutSet");
          }

          final SparseArray<ElementParams> layoutSetElementIdToParamsMap =
              params.getElementParams();
          Intrinsics.checkNotNullExpressionValue(parser, "parser");
          parseLayoutSetContent(res, layoutSetElementIdToParamsMap, parser);
        }
      }
      Unit unit = Unit.INSTANCE;
    } catch (Exception e) {
      // Close the parser but keep the original exception
      try {
        parser.close();
      } catch (Exception closeError) {
        // A failure while closing is attached as suppressed, so the parse error stays the one
        // thrown.
        ExceptionsKt.addSuppressed(e, closeError);
      }
      throw e;
    } catch (Throwable e) {
      parser.close();
      throw e;
    }
    // Normal completion closes the parser here.
    parser.close();
  }

  public static final void parseLayoutSetContent(Resources res,
                                                 SparseArray<ElementParams> layoutSetElementIdToParamsMap,
                                                 XmlPullParser parser) throws IOException, XmlPullParserException {
    Intrinsics.checkNotNullParameter(res, "res");
    Intrinsics.checkNotNullParameter(layoutSetElementIdToParamsMap, "layoutSetElementIdToParamsMap");
    Intrinsics.checkNotNullParameter(parser, "parser");
    // Text and other events fall to the default branch and are skipped. Each Element start tag is
    // consumed by parseElement.
    while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
      switch (parser.next()) {
        case XmlPullParser.START_TAG: {
          final String tag = parser.getName();
          if (Intrinsics.areEqual(tag, "Element")) {
            parseElement(res, layoutSetElementIdToParamsMap, parser);
          } else {
            Intrinsics.checkNotNullExpressionValue(tag, "tag");
            // Any other child tag is rejected and reported against the KeyboardLayoutSet parent.
            throw new XmlParseExceptions.IllegalStartTag(parser, tag, "KeyboardLayoutSet");
          }
          break;
        }
        case XmlPullParser.END_TAG:
          final String tag = parser.getName();
          // Only the set's own end tag ends the content; an end tag with another name throws.
          if (Intrinsics.areEqual(tag, "KeyboardLayoutSet")) {
            return;
          } else {
            Intrinsics.checkNotNullExpressionValue(tag, "tag");
            throw new XmlParseExceptions.IllegalEndTag(parser, tag, "KeyboardLayoutSet");
          }
        default:
          continue;
      }
    }
  }

  public static final void parseElement(Resources res, SparseArray<ElementParams> keyboardLayoutSetElementIdToParamsMap, XmlPullParser parser) throws XmlParseExceptions.ParseException {
    Intrinsics.checkNotNullParameter(res, "res");
    Intrinsics.checkNotNullParameter(keyboardLayoutSetElementIdToParamsMap, "keyboardLayoutSetElementIdToParamsMap");
    Intrinsics.checkNotNullParameter(parser, "parser");
    // Attributes come from the parser's current tag, so this must run while the parser sits on the
    // Element start tag.
    TypedArray a = res.obtainAttributes(Xml.asAttributeSet(parser), ResourceIds3.elementAttrs);
    try {
      Intrinsics.checkNotNullExpressionValue(a, "a");
      // Both the name and keyboard attributes must exist, and checkEndTag runs before anything is
      // stored, so a failed check leaves the map unchanged.
      XmlParseChecks.checkAttributeExists(a, ResourceIds3.elementName, "elementName", "Element", parser);
      XmlParseChecks.checkAttributeExists(a, ResourceIds3.elementKeyboard, "elementKeyboard", "Element", parser);
      XmlParseChecks.checkEndTag("Element", parser);
      // Entries are keyed by the integer name; an element repeating a name replaces the earlier
      // entry.
      keyboardLayoutSetElementIdToParamsMap.put(
              a.getInt(ResourceIds3.elementName, 0), new ElementParams(
                      readResourceIdAttribute(a),
                      readBooleanAttribute(a)));
    } finally {
      // The finally block recycles the TypedArray even when a check throws.
      a.recycle();
    }
  }

  public static final boolean readBooleanAttribute(TypedArray a) {
    // The flag defaults to true when the Element omits it.
    return a.getBoolean(ResourceIds3.elementFlag, true);
  }

  public static final int readResourceIdAttribute(TypedArray a) {
    // A missing keyboard resource would read as 0, although the attribute's existence was already
    // checked.
    return a.getResourceId(ResourceIds3.elementKeyboard, 0);
  }
}
