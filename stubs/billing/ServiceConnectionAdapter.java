// Stand-in for Google Play HSDP overlay internals (compile only).
package billing;
public class ServiceConnectionAdapter { public Object owner; }
