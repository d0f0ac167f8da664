// Stand-in for merged library code (compile only).
package app.tasks;

public class StateHolder { public Object value, target, callback, result; public boolean started; }
