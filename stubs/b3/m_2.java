// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package b3;
public class m_2 { public void writeToParcel(android.os.Parcel p, int flags) {} }
