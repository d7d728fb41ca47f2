/*
 * Random-access List type declaring zzb, zzc and zzg for implementers.
 */
package eh;

import java.util.List;
import java.util.RandomAccess;

public interface kc_2 extends List, RandomAccess {
    void zzb();

    boolean zzc();

    kc_2 zzg(int i);
}
