// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package com.google.android.gms.internal.measurement;
public class d9 { public Object s; public d9(Object o) {} public void r() {} public void C() {} public void o() {} public void q() {} public boolean g0() { return false; } public android.database.sqlite.SQLiteDatabase k0() { return null; } }
