// Stand-in for HSDP service client internals (merged library code; compile only).
package binding;
public class BinderConnection { public Object manager; }
