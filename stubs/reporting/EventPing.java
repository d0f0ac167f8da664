// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package reporting;

public class EventPing { public void put(String k, String v) {} public void send() {} }
