// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package p2;
public class m_2 {}
