// Stand-in for Room internals (compile only).
package adutil;
public class SimpleQuery { public SimpleQuery(String sql, int argCount) {} }
