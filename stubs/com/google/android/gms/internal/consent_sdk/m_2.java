// Stand-in for the Google consent SDK (not rebuilt): plain.
package com.google.android.gms.internal.consent_sdk;
public class m_2 { public boolean n; public void b(q_2 onLoaded, a6_2 onFailed) {} }
