/*
 * Every error here is an XmlPullParserException whose message passes through ParseException, which
 * appends " at " and the parser's position description. The other five only build that message
 * from the tag, the parent or the parser's current name.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Errors found while reading a keyboard xml, each naming where in the file it was found. */
public final class XmlParseExceptions {
    private XmlParseExceptions() {
    }

    public static class ParseException extends XmlPullParserException {
        public ParseException(String msg, XmlPullParser parser) {
            super(msg + " at " + parser.getPositionDescription());
        }
    }

    public static final class IllegalStartTag extends ParseException {
        public IllegalStartTag(XmlPullParser parser, String tag, String parent) {
            super("Illegal start tag " + tag + " in " + parent, parser);
        }
    }

    public static final class IllegalEndTag extends ParseException {
        public IllegalEndTag(XmlPullParser parser, String tag, String parent) {
            super("Illegal end tag " + tag + " in " + parent, parser);
        }
    }

    public static final class MissingAttributeException extends ParseException {
        public MissingAttributeException(String msg, XmlPullParser parser) {
            super(msg, parser);
        }
    }

    public static final class UnexpectedTagException extends ParseException {
        public UnexpectedTagException(XmlPullParser parser, String tag) {
            // The found name is read from the parser when the exception is built, so build it
            // while the parser is still on that tag: tag "Row" with the parser on "Key" gives
            // "Expected end tag Row, found Key" plus the position.
            super("Expected end tag " + tag + ", found " + parser.getName(), parser);
        }
    }

    public static final class NonEmptyTag extends ParseException {
        public NonEmptyTag(XmlPullParser parser, String tag) {
            super(tag + " must be an empty tag", parser);
        }
    }
}
