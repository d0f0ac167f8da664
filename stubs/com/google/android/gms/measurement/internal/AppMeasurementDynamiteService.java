// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package com.google.android.gms.measurement.internal;
import measurement.MeasurementRuntime;
public class AppMeasurementDynamiteService { public MeasurementRuntime s; }
