// Stand-in for Google Analytics measurement internals (merged library code; compile only).
package com.google.android.gms.internal.measurement;

public class eh {}
