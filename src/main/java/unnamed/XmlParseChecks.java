package unnamed;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Checks on the tags and attributes of a keyboard xml. */
public final class XmlParseChecks {
    private XmlParseChecks() {
    }

    /** The attribute must be given on the tag. */
    public static void checkAttributeExists(TypedArray attrs, int attrId, String attrName, String tag,
                                            XmlPullParser parser) throws XmlParseExceptions.ParseException {
        if (!attrs.hasValue(attrId)) {
            // The message names both the attribute and the tag, with the parser's position added.
            throw new XmlParseExceptions.ParseException("No " + attrName + " attribute found in <" + tag + "/>", parser);
        }
    }

    /** The tag must be empty: its end tag comes next (the parser is left on it). */
    public static void checkEndTag(String tag, XmlPullParser parser) throws XmlParseExceptions.ParseException {
        try {
            // next() moves the parser even when the check fails, so after a NonEmptyTag it stands
            // on whatever followed the start tag.
            if (parser.next() == XmlPullParser.END_TAG && tag.equals(parser.getName())) {
                return;
            }
        } catch (XmlPullParserException | IOException e) {
            // A read error becomes a ParseException that keeps the cause's message and adds the
            // position.
            throw new XmlParseExceptions.ParseException(tag + " could not be read (" + e.getMessage() + ")", parser);
        }
        throw new XmlParseExceptions.NonEmptyTag(parser, tag);
    }
}
