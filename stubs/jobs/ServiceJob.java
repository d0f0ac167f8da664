// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package jobs;
public class ServiceJob { public ServiceJob(int kind, Object client, Object appInfo, Object callback) {} }
