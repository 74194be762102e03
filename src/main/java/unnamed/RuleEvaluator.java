/*
 * Evaluates filter conditions with three-valued results: TRUE, FALSE, or null when the criteria or
 * input are incomplete or cannot be parsed. evaluateMatch checks string criteria, adjusts case,
 * and delegates to matchString. Numeric inputs given as strings, longs or doubles become
 * BigDecimal and are checked by compareDecimal, against one comparison value or a min/max range.
 * negate flips a result and keeps null as null. Subclasses supply isEmpty, isEnabled and getType,
 * and the constructor stores a name and type.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class RuleEvaluator {
    /**
     * Returns null for a null input, a missing or unknown match type, an IN_LIST with no entries,
     * or a missing expression for any other type. When the match is not case-sensitive, every list
     * entry is upper-cased in the English locale, and so is the expression unless the type is
     * REGEXP or IN_LIST. Case-insensitive BEGINS_WITH "ab" thus becomes "AB", and matchString
     * upper-cases the input to match. For REGEXP the raw expression also becomes the pattern.
     */
    public static Boolean evaluateMatch(String str, StringCriteria stringCriteria, AudienceContext context) {
        Preconditions2.checkNotNull(stringCriteria);

        if (str == null) {
            return null;
        }
        if (!stringCriteria.hasMatchType() || stringCriteria.getMatchType() == StringCriteria.MatchType.UNKNOWN_MATCH_TYPE) {
            return null;
        }
        if (stringCriteria.getMatchType() == StringCriteria.MatchType.IN_LIST) {
            if (stringCriteria.getExpressionListCount() == 0) {
                return null;
            }
        } else if (!stringCriteria.hasExpression()) {
            return null;
        }
        StringCriteria.MatchType matchType = stringCriteria.getMatchType();
        boolean matchIsCaseSensitive = stringCriteria.isCaseSensitive();
        String stringCriteriaStr = (matchIsCaseSensitive || matchType == StringCriteria.MatchType.REGEXP || matchType == StringCriteria.MatchType.IN_LIST)
                ? stringCriteria.getExpression() : stringCriteria.getExpression().toUpperCase(Locale.ENGLISH);
        List list = null;
        List<String> immutableList = null;
        if (stringCriteria.getExpressionListCount() != 0) {
            list = stringCriteria.getExpressionList();
            if (!matchIsCaseSensitive) {
                ArrayList arrayList = new ArrayList(list.size());
                for (String expression : (List<String>) list) {
                    arrayList.add(expression.toUpperCase(Locale.ENGLISH));
                }
                immutableList = Collections.unmodifiableList(arrayList);
            } else {
                immutableList = list;
            }
        }
        return matchString(str, matchType, matchIsCaseSensitive, stringCriteriaStr, immutableList,
                matchType == StringCriteria.MatchType.REGEXP ? stringCriteriaStr : null, context);
    }

    /**
     * Only strings that isNumeric accepts are parsed, and a NumberFormatException from BigDecimal
     * yields null. The comparison is exact, with epsilon 0.
     */
    public static Boolean evaluateString(String str, Settings settings) {
        if (!StringUtils2.isNumeric(str)) {
            return null;
        }
        try {
            return compareDecimal(new BigDecimal(str), settings, 0.0d);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static Boolean evaluateLong(long value, Settings settings) {
        try {
            return compareDecimal(new BigDecimal(value), settings, 0.0d);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * Passes the double's ulp as epsilon, so EQUAL accepts values strictly within two ulps on
     * either side of the target. new BigDecimal(double) throws NumberFormatException for NaN or
     * infinity, which yields null.
     */
    public static Boolean evaluateDouble(double value, Settings settings) {
        try {
            return compareDecimal(new BigDecimal(value), settings, Math.ulp(value));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * Acts as XOR with negated: true and true give false, false and true give true, and null stays
     * null.
     */
    public static Boolean negate(Boolean result, boolean negated) {
        return result == null ? null : Boolean.valueOf(result.booleanValue() != negated);
    }

    /**
     * BETWEEN needs both a min and a max; the other types need one comparison value. A missing,
     * non-numeric or unparsable bound gives null. BETWEEN includes both ends. EQUAL with a nonzero
     * epsilon accepts values strictly inside target plus or minus 2 * epsilon: target 5 and
     * epsilon 0.5 accept 4 < v < 6.
     */
    public static Boolean compareDecimal(BigDecimal value, Settings settings, double epsilon) {
        BigDecimal target;
        BigDecimal max;
        BigDecimal min;
        Preconditions2.checkNotNull(settings);

        if (!settings.hasComparisonType() || settings.getComparisonType() == Settings.ComparisonType.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }
        if (settings.getComparisonType() == Settings.ComparisonType.BETWEEN) {
            if (!settings.hasMinComparisonValue() || !settings.hasMaxComparisonValue()) {
                return null;
            }
        } else if (!settings.hasComparisonValue()) {
            return null;
        }
        Settings.ComparisonType comparisonType = settings.getComparisonType();
        if (settings.getComparisonType() == Settings.ComparisonType.BETWEEN) {
            if (!StringUtils2.isNumeric(settings.getMinComparisonValue()) || !StringUtils2.isNumeric(settings.getMaxComparisonValue())) {
                return null;
            }
            try {
                BigDecimal parsedMin = new BigDecimal(settings.getMinComparisonValue());
                max = new BigDecimal(settings.getMaxComparisonValue());
                target = null;
                min = parsedMin;
            } catch (NumberFormatException unused) {
                return null;
            }
        } else {
            if (!StringUtils2.isNumeric(settings.getComparisonValue())) {
                return null;
            }
            try {
                BigDecimal parsedTarget = new BigDecimal(settings.getComparisonValue());
                target = parsedTarget;
                max = null;
                min = null;
            } catch (NumberFormatException unused) {
                return null;
            }
        }
        if (comparisonType == Settings.ComparisonType.BETWEEN) {
            if (min == null) {
                return null;
            }
        } else if (target == null) {
            return null;
        }
        switch (comparisonType) {
            case LESS_THAN:
                // BigDecimal.compareTo returns exactly -1, 0 or 1 and ignores scale, so these
                // checks test the sign, and 2.0 equals 2.00.
                return value.compareTo(target) == -1;
            case GREATER_THAN:
                return value.compareTo(target) == 1;
            case EQUAL:
                if (epsilon != 0.0d) {
                    return value.compareTo(target.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == 1 && value.compareTo(target.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == -1;
                }
                return value.compareTo(target) == 0;
            case BETWEEN:
                return value.compareTo(min) != -1 && value.compareTo(max) != 1;
            default:
                return null;
        }
    }

    /**
     * For case-insensitive matches other than regex, upper-cases the input so it lines up with the
     * upper-cased expression or list. IN_LIST uses List.contains, so the input must equal an entry
     * exactly.
     */
    public static Boolean matchString(String str, StringCriteria.MatchType matchType, boolean caseSensitive, String expression, List<String> list, String regex, AudienceContext audienceContext) {
        if (str == null) {
            return null;
        }
        if (matchType == StringCriteria.MatchType.IN_LIST) {
            if (list == null || list.size() == 0) {
                return null;
            }
        } else if (expression == null) {
            return null;
        }
        if (!caseSensitive && matchType != StringCriteria.MatchType.REGEXP) {
            str = str.toUpperCase(Locale.ENGLISH);
        }
        switch (matchType) {
            case REGEXP:
                // 66 is Pattern.CASE_INSENSITIVE (2) plus Pattern.UNICODE_CASE (64). matches()
                // requires the whole input to match. An invalid pattern is logged when a context
                // is given and yields null.
                int flags = caseSensitive ? 0 : 66;
                try {
                    return Pattern.compile(regex, flags).matcher(str).matches();
                } catch (PatternSyntaxException unused) {
                    if (audienceContext != null) {
                        audienceContext.getLogger().log("Invalid regular expression in REGEXP audience filter. expression", regex);
                    }
                    return null;
                }
            case BEGINS_WITH:
                return Boolean.valueOf(str.startsWith(expression));
            case ENDS_WITH:
                return Boolean.valueOf(str.endsWith(expression));
            case PARTIAL:
                return Boolean.valueOf(str.contains(expression));
            case EXACT:
                return Boolean.valueOf(str.equals(expression));
            case IN_LIST:
                return Boolean.valueOf(list.contains(str));
            default:
                return null;
        }
    }

    public String name;

    public int type;

    public Boolean negatedMatch;

    public Long lowerBound;

    public Long upperBound;

    public Boolean cachedMatch;

    public RuleEvaluator(String str, int i) {
        this.name = str;
        this.type = i;
    }

    public abstract boolean isEmpty();

    public abstract boolean isEnabled();

    public abstract int getType();
}
