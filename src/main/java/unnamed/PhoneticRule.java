package unnamed;

import kotlin.text.Regex;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A transliteration rule made of a consumed and an unconsumed matcher and the output that is
 * written to a {@link TransliterationSink} when the rule applies.
 *
 * The output comes from the {@link MatchHandler} if one is set, otherwise from the output
 * function, falling back to appendString when there is no function or it returns null.
 *
 * lettersConsumed may not be 0 or below -1.
*/
public abstract class PhoneticRule {

    public static final class CharRule extends PhoneticRule {

        public final char ruleChar;

        public CharRule(Regex consumedMatcher, Regex unconsumedMatcher, MatchHandler output, Function1<? super MatchGroupCollection, String> outputFunction, String appendString, int lettersConsumed, byte flags, Regex consumedStartMatcher, Regex unconsumedStartMatcher, char ruleChar) {
            super(consumedMatcher, unconsumedMatcher, output, outputFunction, appendString, lettersConsumed, flags, consumedStartMatcher, unconsumedStartMatcher, null);
            Intrinsics.checkNotNullParameter(unconsumedMatcher, "unconsumedMatcher");
            Intrinsics.checkNotNullParameter(appendString, "appendString");
            Intrinsics.checkNotNullParameter(unconsumedStartMatcher, "unconsumedMatcherStartsWith");
            this.ruleChar = ruleChar;
        }

        public CharRule(Regex consumedMatcher, Regex unconsumedMatcher, MatchHandler output, Function1 outputFunction, String appendString, int lettersConsumed, byte flags, Regex consumedStartMatcher, Regex unconsumedStartMatcher, char ruleChar, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(consumedMatcher, unconsumedMatcher, output, outputFunction, appendString, (mask & 32) != 0 ? -1 : lettersConsumed, (mask & 64) != 0 ? (byte) 0 : flags, (mask & 128) != 0 ? RegexAnchorsKt.anchorEnd(consumedMatcher) : consumedStartMatcher, (mask & 256) != 0 ? RegexAnchorsKt.anchorStart(unconsumedMatcher) : unconsumedStartMatcher, (mask & 512) != 0 ? '\u0000' : ruleChar);

        }

        public final char getRuleChar() {
            return ruleChar;
        }

    }

    public static final class LiteralRule extends PhoneticRule {

        public LiteralRule(String consumedMatcher, String unconsumedMatcher, MatchHandler output, int lettersConsumed, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(consumedMatcher, unconsumedMatcher, output, (mask & 8) != 0 ? -1 : lettersConsumed);
        }

        public LiteralRule(String consumedMatcher, String unconsumedMatcher, MatchHandler output, int lettersConsumed) {
            this(new Regex(consumedMatcher),
                    new Regex(unconsumedMatcher),
                    output,
                    lettersConsumed, (byte) 0, 16, null);
        }

        public LiteralRule(Regex consumedMatcher, Regex unconsumedMatcher, MatchHandler output, int lettersConsumed, byte flags) {
            super(consumedMatcher,
                    unconsumedMatcher,
                    output,
                    lettersConsumed,
                    flags,
                    null);
        }

        public LiteralRule(Regex consumedMatcher, Regex unconsumedMatcher, MatchHandler output, int lettersConsumed, byte flags, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(consumedMatcher, unconsumedMatcher, output, (mask & 8) != 0 ? -1 : lettersConsumed, (mask & 16) != 0 ? (byte) 0 : flags);
        }
    }

    public final Regex consumedMatcher;
    public final Regex unconsumedMatcher;
    public final Regex consumedStartMatcher;
    public final Regex unconsumedStartMatcher;
    public final Function1<MatchGroupCollection, String> outputFunction;
    public final String appendString;
    public final MatchHandler output;
    public final int lettersConsumed; // -1 when not specified
    public final byte flags;


    public PhoneticRule(Regex consumedMatcher, Regex unconsumedMatcher, MatchHandler output, int lettersConsumed, byte flags) {
        this(consumedMatcher, unconsumedMatcher, output, null, "", lettersConsumed, flags, null, null, 384, null);
    }

    public PhoneticRule(Regex consumedMatcher, Regex unconsumedMatcher, MatchHandler output, int lettersConsumed, byte flags, DefaultConstructorMarker defaultConstructorMarker) {
        this(consumedMatcher, unconsumedMatcher, output, lettersConsumed, flags);
    }

    public PhoneticRule(Regex consumedMatcher, Regex unconsumedMatcher, MatchHandler output, Function1<? super MatchGroupCollection, String> outputFunction, String appendString, int lettersConsumed, byte flags, Regex consumedStartMatcher, Regex unconsumedStartMatcher) {
        this.consumedMatcher = consumedMatcher;
        this.unconsumedMatcher = unconsumedMatcher;
        this.consumedStartMatcher = consumedStartMatcher;
        this.unconsumedStartMatcher = unconsumedStartMatcher;
        this.outputFunction = (Function1<MatchGroupCollection, String>) outputFunction;
        this.appendString = appendString;
        this.output = output;
        this.lettersConsumed = lettersConsumed;
        this.flags = flags;
        if (lettersConsumed == 0 || lettersConsumed < -1) {
            throw new IllegalArgumentException("Can't consume " + lettersConsumed + " letters");
        }
    }

    public PhoneticRule(Regex consumedMatcher, Regex unconsumedMatcher, MatchHandler output, Function1 outputFunction, String appendString, int lettersConsumed, byte flags, Regex consumedStartMatcher, Regex unconsumedStartMatcher, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(consumedMatcher, unconsumedMatcher, output, outputFunction, appendString, (i & 32) != 0 ? -1 : lettersConsumed, (i & 64) != 0 ? (byte) 0 : flags, (i & 128) != 0 ? RegexAnchorsKt.anchorEnd(consumedMatcher) : consumedStartMatcher, (i & 256) != 0 ? RegexAnchorsKt.anchorStart(unconsumedMatcher) : unconsumedStartMatcher);

    }

    public PhoneticRule(Regex consumedMatcher, Regex unconsumedMatcher, MatchHandler output, Function1 outputFunction, String appendString, int lettersConsumed, byte flags, Regex consumedStartMatcher, Regex unconsumedStartMatcher, DefaultConstructorMarker defaultConstructorMarker) {
        this(consumedMatcher, unconsumedMatcher, output, outputFunction, appendString, lettersConsumed, flags, consumedStartMatcher, unconsumedStartMatcher);
    }
    /**
     * Writes this rule's output for the given matches into soFar and returns soFar.
     */


    public final TransliterationSink apply(TransliterationSink soFar, MatchGroupCollection theMatches) {
        Intrinsics.checkNotNullParameter(soFar, "soFar");
        Intrinsics.checkNotNullParameter(theMatches, "theMatches");
        // a match handler, when set, takes care of the output itself
        if (output != null) {
            MatchGroup firstMatch = theMatches.get(0);
            String s = "";
            if (firstMatch != null) {
                String it = firstMatch.getValue();
                if (it != null) {
                    s = it;
                }
            }
            output.handle(s, soFar);
        } else {
            // otherwise emit the output function's result, or appendString, as a phonetic token
            Function1<MatchGroupCollection, String> fn = outputFunction;
            String s = null;
            if (fn == null || (s = fn.invoke(theMatches)) == null) {
                s = appendString;
            }
            MatchGroup firstMatch = theMatches.get(0);
            String matchedText = null;
            if (firstMatch != null) {
                matchedText = firstMatch.getValue();
            }
            if (matchedText == null) {
                matchedText = unconsumedMatcher.getPattern();
            }
            UnicodeSymbol from = new UnicodeSymbol(matchedText);
            UnicodeSymbol to = new UnicodeSymbol(s);
            soFar.processEvent(new Transliteration<>("phonetic", from, to));
        }
        return soFar;
    }

    public final Regex getConsumedStartMatcher() {
        return consumedStartMatcher;
    }

    public final int getLettersConsumed() {
        return lettersConsumed;
    }

    public final byte getFlags() {
        return flags;
    }

    public final Regex getUnconsumedStartMatcher() {
        return unconsumedStartMatcher;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(getClass()), Reflection.getOrCreateKotlinClass(o.getClass()))) {
            return false;
        }
        PhoneticRule iRule = (PhoneticRule) o;
        if (!Intrinsics.areEqual(consumedMatcher, iRule.consumedMatcher)) {
            return false;
        }
        if (!Intrinsics.areEqual(unconsumedMatcher, iRule.unconsumedMatcher)) {
            return false;
        }
        if (!Intrinsics.areEqual(outputFunction, iRule.outputFunction)) {
            return false;
        }
        return lettersConsumed == iRule.lettersConsumed;
    }

    @Override
    public int hashCode() {
        Regex compiledPattern = consumedMatcher;
        return ((((compiledPattern != null ? compiledPattern.hashCode() : 0) * 31) + unconsumedMatcher.hashCode()) * 31) + lettersConsumed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append("IRule(consumedMatcher=").append(consumedMatcher).append(", unconsumedMatcher=").append(unconsumedMatcher).append(", ").append("outputString=");

        Function1<MatchGroupCollection, String> it = outputFunction;
        String s;
        if (it == null || (s = it.toString()) == null) {
            s = appendString;
        }
        return sb.append(s).append(", lettersConsumed=").append(lettersConsumed).append(')').toString();
    }
}
