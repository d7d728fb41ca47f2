/*
 * On each zzb call, builds a vf1 from a context read through the sf1 provider and from the value
 * provider's result.
 */
package zg;

import android.content.Context;

public final class wf1 implements i43 {
    public final r43 a;
    public final r43 b;

    public wf1(h43 valueProvider, n43 contextProvider) {
        this.a = contextProvider;
        this.b = valueProvider;
    }

    @Override
    public final vf1 zzb() {
        Context context = ((be0) ((sf1) this.a).a).a();
        return new vf1(new rf1(context), (ri2) this.b.zzb());
    }
}
