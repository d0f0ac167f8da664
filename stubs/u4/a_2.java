// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package u4;
public interface a_2 { Object get(); }
