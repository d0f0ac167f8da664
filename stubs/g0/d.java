// Stand-in for the androidx profile installer diagnostics (merged library code; compile only).
package g0;
public interface d { void f(); void g(int code, Object data); }
