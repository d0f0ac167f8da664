// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
public class ServiceCall { public ServiceCall(Object client, int kind) {} }
