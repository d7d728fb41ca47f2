/*
 * Single-method interface that returns VelvoTorInfo wrapped in a j_2.
 */
package app.velvotor;

import sh.j_2;

public interface VelvoTorSource {
    j_2<VelvoTorInfo> fetchVelvoTor();
}
