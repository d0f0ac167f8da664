// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adutil;
public class BackgroundTask { public void execute() {} }
