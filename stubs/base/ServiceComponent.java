// Stand-in for Google Analytics for Firebase measurement internals (compile only).
package base;
public abstract class ServiceComponent { public Object host; public ServiceComponent(Object h) {} public void runTask() {} }
