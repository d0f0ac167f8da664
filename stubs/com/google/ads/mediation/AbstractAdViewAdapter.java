// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package com.google.ads.mediation;
public class AbstractAdViewAdapter {}
