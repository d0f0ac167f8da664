// Stand-in for the bundled coroutine flow internals (merged library code; compile only).
package u5;
public interface c_2 {}
