package app.ntptime;

import java.util.Set;

import p30.o_2;
import p30.q_2;

import q30.j_2;

import t30.d0_2;
import t30.q0_2;

import u30.i_2;

public class SystemTimeSource implements u30.b_2 {
    public static long currentTimeMillis() {
        long time = System.currentTimeMillis();
        // A wall clock reading of zero is treated as unavailable.
        if (time == 0L) {
            throw new AssertionError("system clock error: system time unavailable");
        } else {
            return time;
        }
    }

    @Override
    public void a(i_2 builder, Object query) {
        this.appendOrderClause(builder, (j_2) query);
    }

    public void appendOrderClause(i_2 sqlBuilder, j_2 query) {
        Set set;
        set = query.e();

        // A null or empty set appends nothing, not even the leading ORDER and BY tokens.
        if (set != null && set.size() > 0) {
            u30.a_2 textClause = (u30.a_2) sqlBuilder;
            q0_2 trail = textClause.g;
            trail.i(d0_2.ORDER, d0_2.BY);
            int index = 0;
            int size = set.size();


            for (p30.f_2 expression : (Set<p30.f_2>) set) {
                if (expression.P() == p30.g_2.ORDERING) {
                    q_2 ordering = (q_2) expression;
                    textClause.a(ordering.b0());

                    o_2 order = ordering.getOrder();
                    // Any order other than o_2.ASC is written as DESC.
                    trail.i(o_2.ASC == order ? d0_2.ASC : d0_2.DESC);
                } else {
                    textClause.a(expression);
                }

                // A separator follows every expression except the last, so three expressions get
                // two commas.
                if (index < size - 1) {
                    trail.b(",", false);
                }

                ++index;
            }
        }
    }
}
