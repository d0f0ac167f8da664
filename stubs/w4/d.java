// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package w4;
public class d { public static String b(StringBuilder sb, String a, String b, String c) { return sb.append(a).append(b).append(c).toString(); } }
