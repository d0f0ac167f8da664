/*
 * Gives service components a fixed runTask that casts the host to MeasurementHost, passes its
 * worker to checkInitialized, then calls the worker's o().
 */
package app.config;

import com.google.android.gms.internal.measurement.m9;

import base.ServiceComponent;

public abstract class ServiceTaskBase extends ServiceComponent {
    @Override
    public final void runTask() {
        m9 worker = ((MeasurementHost) this.host).worker;
        MeasurementHost.checkInitialized(worker);
        worker.o();
    }

    public ServiceTaskBase(MeasurementHost host) {
        super(host);
    }
}
