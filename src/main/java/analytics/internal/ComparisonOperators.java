/*
 * Comparison operators for the expression evaluator. evaluate resolves both operands through the
 * context's evaluator and then maps each operator onto looseEquals, isLess, isLessOrEqual or
 * ValueUtils.identical. looseEquals converts operands of different classes toward a common class
 * before comparing them. The ordering helpers compare two PeriodScores with compareTo and
 * everything else as doubles taken from numberValue(). Results come back as Period.TRUE or
 * Period.FALSE.
 */
package analytics.internal;

import java.util.ArrayList;

public final class ComparisonOperators extends SkaterGroup {
    /**
     * Each pass of the loop either returns or replaces one operand with a GameState or
     * PeriodScores, until both operands share a class. Example: GameState(1.0) against a
     * PeriodScores whose numberValue() gives 1.0 turns the second into GameState(1.0); the loop
     * then exits and the doubles match, so the result is true.
     */
    public static boolean looseEquals(Period first, Period second) {
        // Coerce mismatched value types until both sides share a class
        while (!first.getClass().equals(second.getClass())) {
            // Any mix of CreateAccountViewModel and ComposerImpl counts as equal, even when the
            // two classes differ.
            if ((first instanceof CreateAccountViewModel || first instanceof ComposerImpl)
                    && (second instanceof CreateAccountViewModel || second instanceof ComposerImpl)) {
                return true;
            }
            boolean firstIsNumber = first instanceof GameState;
            if (firstIsNumber && second instanceof PeriodScores) {
                second = new GameState(second.numberValue());
                continue;
            }
            boolean firstIsString = first instanceof PeriodScores;
            if (firstIsString && second instanceof GameState) {
                first = new GameState(first.numberValue());
                continue;
            }
            // An AppFonts operand on either side becomes a GameState built from its numberValue().
            if (first instanceof AppFonts) {
                first = new GameState(first.numberValue());
                continue;
            }
            if (second instanceof AppFonts) {
                second = new GameState(second.numberValue());
                continue;
            }
            // The outer branch is skipped only when first is a PeriodScores or GameState and
            // second is a Composer; that Composer then becomes a PeriodScores of its
            // stringValue(). The inner branch covers the mirror case, and every other pairing is
            // unequal.
            if (!firstIsString && !firstIsNumber || !(second instanceof Composer)) {
                if (first instanceof Composer && (second instanceof PeriodScores || second instanceof GameState)) {
                    first = new PeriodScores(first.stringValue());
                    continue;
                }
                return false;
            }
            second = new PeriodScores(second.stringValue());
        }
        if ((first instanceof CreateAccountViewModel) || (first instanceof ComposerImpl)) {
            return true;
        }
        boolean result = false;
        // NaN on either side gives false, so GameState(NaN) is not equal even to itself.
        if (first instanceof GameState) {
            double doubleValue = ((Double) first.numberValue()).doubleValue();
            double doubleValue2 = second.numberValue().doubleValue();
            if (!Double.isNaN(doubleValue) && !Double.isNaN(doubleValue2) && first.numberValue().doubleValue() == second.numberValue().doubleValue()) {
                result = true;
            }
            return result;
        } else if (first instanceof PeriodScores) {
            if (first.stringValue().equals(second.stringValue())) {
                result = true;
            }
            return result;
        } else if (!(first instanceof AppFonts)) {
            if (first == second) {
                result = true;
            }
            return result;
        } else if (first.rawValue().equals(second.rawValue())) {
            result = true;
        }
        return result;
    }

    /**
     * Composer operands become PeriodScores first. Two PeriodScores are ordered by compareTo on
     * their value fields; any other pair is compared as doubles, and NaN is never less.
     */
    public static boolean isLess(Period lhs, Period rhs) {
        if (lhs instanceof Composer) {
            lhs = new PeriodScores(lhs.stringValue());
        }
        if (rhs instanceof Composer) {
            rhs = new PeriodScores(rhs.stringValue());
        }
        boolean less = true;
        boolean notLess = false;
        if ((lhs instanceof PeriodScores) && (rhs instanceof PeriodScores)) {
            if (((PeriodScores) lhs).value.compareTo(((PeriodScores) rhs).value) >= 0) {
                less = false;
            }
            return less;
        }
        Double valueOf = Double.valueOf(lhs.numberValue().doubleValue());
        Double valueOf2 = Double.valueOf(rhs.numberValue().doubleValue());
        boolean isNaN = Double.isNaN(valueOf.doubleValue());
        boolean isNaN2 = Double.isNaN(valueOf2.doubleValue());
        if (isNaN || isNaN2) {
            return false;
        }
        // Because == treats 0.0 and -0.0 as equal, this is true for any pair of zeros, and the
        // method returns false. Without this check Double.compare would rank -0.0 below 0.0, and
        // isLess(-0.0, 0.0) would be true.
        boolean zeroPair = (valueOf.doubleValue() == 0.0d && valueOf2.doubleValue() == -0.0d) || (valueOf.doubleValue() == -0.0d && valueOf2.doubleValue() == 0.0d);
        if (zeroPair) {
            return false;
        }
        if (Double.compare(valueOf.doubleValue(), valueOf2.doubleValue()) >= 0) {
            notLess = true;
        }
        return !notLess;
    }

    /**
     * Computed as not isLess(rhs, lhs). The NaN guard is needed because isLess returns false for
     * NaN: with lhs NaN and rhs 1.0, isLess(1.0, NaN) is false, and negating it alone would give
     * true.
     */
    public static boolean isLessOrEqual(Period lhs, Period rhs) {
        if (lhs instanceof Composer) {
            lhs = new PeriodScores(lhs.stringValue());
        }
        if (rhs instanceof Composer) {
            rhs = new PeriodScores(rhs.stringValue());
        }
        boolean result = false;
        if (!(lhs instanceof PeriodScores) || !(rhs instanceof PeriodScores)) {
            Double valueOf = Double.valueOf(lhs.numberValue().doubleValue());
            Double valueOf2 = Double.valueOf(rhs.numberValue().doubleValue());
            boolean isNaN = Double.isNaN(valueOf.doubleValue());
            boolean isNaN2 = Double.isNaN(valueOf2.doubleValue());
            if (isNaN || isNaN2) {
                return false;
            }
        }
        // Zeros of either sign count as equal here: isLessOrEqual(-0.0, 0.0) is true because
        // isLess(0.0, -0.0) is false.
        if (!isLess(rhs, lhs)) {
            result = true;
        }
        return result;
    }

    @Override
    public final Period evaluate(String operator, EvalContext context, ArrayList children) {
        boolean theResult = false;
        ValueUtils.checkArgCount(2, ValueUtils.getOperator(operator).name(), children);
        // Both operands are resolved before any comparison, so nested calls are evaluated first.
        Period firstActual = context.evaluator.resolveCall(context, (Period) children.get(0));
        Period secondActual = context.evaluator.resolveCall(context, (Period) children.get(1));
        switch (ValueUtils.getOperator(operator)) {
            // The greater-than forms swap operands: a > b is computed as isLess(b, a), and a >= b
            // as isLessOrEqual(b, a).
            case GREATER_THAN:
                theResult = isLess(secondActual, firstActual);
                break;
            case GREATER_THAN_EQUALS:
                theResult = isLessOrEqual(secondActual, firstActual);
                break;
            case IDENTITY_EQUALS:
                theResult = ValueUtils.identical(firstActual, secondActual);
                break;
            case IDENTITY_NOT_EQUALS:
                theResult = !ValueUtils.identical(firstActual, secondActual);
                break;
            case LESS_THAN:
                theResult = isLess(firstActual, secondActual);
                break;
            case LESS_THAN_EQUALS:
                theResult = isLessOrEqual(firstActual, secondActual);
                break;
            case EQUALS:
                theResult = looseEquals(firstActual, secondActual);
                break;
            case NOT_EQUALS:
                theResult = !looseEquals(firstActual, secondActual);
                break;
            default:
                throwUnsupported(operator);
                throw null;
        }
        if (theResult) {
            return Period.TRUE;
        }
        return Period.FALSE;
    }
}
