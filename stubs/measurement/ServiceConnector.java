// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
public class ServiceConnector { public ServiceClient client; }
