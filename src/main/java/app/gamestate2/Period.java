/*
 * Holds an integer code with four variants: Initial and Span take any code, Span also keeping it
 * as start plus an end, while Repeat and Last are shared instances with codes 4 and 5.
 */
package app.gamestate2;

public abstract class Period {
    public final int code;

    public Period(int i) {
        this.code = i;
    }

    public static final class Initial extends Period {
        public Initial(int i) {
            super(i);
        }
    }

    public static final class Span extends Period {
        public final int end;
        public final int start;

        public Span(int i, int i2) {
            super(i);
            this.start = i;
            this.end = i2;
        }
    }

    public static final class Repeat extends Period {
        public static final Repeat INSTANCE = new Repeat(4);

        public Repeat(int i) {
            super(i);
        }
    }

    public static final class Last extends Period {
        public static final Last INSTANCE = new Last(5);

        public Last(int i) {
            super(i);
        }
    }
}
