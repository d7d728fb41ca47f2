/*
 * Runnable that carries one of two deferred actions, chosen by kind from the constructor used.
 * Kind 0 passes router data to the d0_2 owner's N3. Kind 1 handles a service disconnect for a k8_2
 * connection. The two constructors put their arguments into target and argument in opposite roles.
 */
package app.media.ui;

import android.content.ComponentName;

import app.media.ui.d0_2;

public final class ServiceConnectionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ServiceConnectionTask(d0_2 owner, androidx.mediarouter.media.h_2 routerData) {
        this.kind = 0;
        this.target = owner;
        this.argument = routerData;
    }

    public ServiceConnectionTask(nh.k8_2 connection, ComponentName componentName) {
        this.kind = 1;
        this.argument = connection;
        this.target = componentName;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                return;
            }
            case 1: {
                nh.n7_2 service = ((nh.k8_2)this.argument).d;
                service.g();
                // The disconnect is logged with the component name, and s() runs only while e was
                // still set. A second run therefore only calls g().
                if (service.e != null) {
                    service.e = null;
                    service.zzj().L.a((ComponentName) this.target, "Disconnected from device MeasurementService");
                    service.g();
                    service.s();
                }
                return;
            }
            case 0: {
                ((d0_2)this.target).N3((androidx.mediarouter.media.h_2)this.argument);
                return;
            }
        }
    }

}
