// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package support;
public class PageCache {}
